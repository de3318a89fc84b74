/*
 * Checks that SharedPrefManager starts empty, that every value it saves can be read back through a
 * second instance built on the same Context, and that clear() brings all of them back to the empty
 * state. The Context is the Robolectric test application, so nothing here needs a device.
 */
package website.growthhacker.bsuite;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import website.growthhacker.bsuite.utils.SharedPrefManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The field is built once per test-class instance, and JUnit makes a new instance for each
     * test.
     */
    private final SharedPrefManager session = new SharedPrefManager(context);

    /**
     * The empty state is not uniform: the login flag is false, the token is the empty string
     * rather than null, and every other getter returns null, so a change to any of these defaults
     * fails this check.
     */
    private void assertEmpty() {
        assertFalse(session.getISLogged_IN());
        assertEquals("", session.getUserToken());
        assertNull(session.getUserEmail());
        assertNull(session.getName());
        assertNull(session.getPhoto());
        assertNull(session.getSms());
        assertNull(session.getDefaultEmail());
        assertNull(session.getEmp());
        assertNull(session.getEmpEmail());
        assertNull(session.getEmpCode());
        assertNull(session.getEmpPh());
        assertNull(session.getEmpAddedBy());
    }

    @Test
    public void savedValuesComeBackAndClearEmptiesThem() {
        assertEmpty();
        session.saveIsLoggedIn(context, true);
        session.saveToken(context, "token");
        session.saveEmail(context, "user@example.com");
        session.saveName(context, "User");
        session.savePhoto(context, "photo.png");
        session.saveSms(context, "sms");
        session.saveDefaultEmail(context, "default@example.com");
        session.saveEmp(context, "Asha Rao");
        session.saveEmpEmail(context, "asha@example.com");
        session.saveEmpCode(context, "E100");
        session.saveEmpPh(context, "5550100");
        session.saveEmpAddedBy(context, "admin");

        // A fresh instance has to find the values, which proves they are stored against the
        // Context and not just kept in the object that saved them.
        SharedPrefManager reopened = new SharedPrefManager(context);
        assertTrue(reopened.getISLogged_IN());
        assertEquals("token", reopened.getUserToken());
        assertEquals("user@example.com", reopened.getUserEmail());
        assertEquals("User", reopened.getName());
        assertEquals("photo.png", reopened.getPhoto());
        assertEquals("sms", reopened.getSms());
        assertEquals("default@example.com", reopened.getDefaultEmail());
        assertEquals("Asha Rao", reopened.getEmp());
        assertEquals("asha@example.com", reopened.getEmpEmail());
        assertEquals("E100", reopened.getEmpCode());
        assertEquals("5550100", reopened.getEmpPh());
        assertEquals("admin", reopened.getEmpAddedBy());

        // Clearing through the original instance and then checking it again proves that the values
        // are removed from storage as well as from the reader's view.
        session.clear();
        assertEmpty();
    }
}
