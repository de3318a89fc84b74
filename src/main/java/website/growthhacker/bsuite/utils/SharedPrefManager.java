/*
 * Keeps a user's session data (a logged-in flag, a token, and strings for profile, SMS and
 * employee details) in one private Android preferences file so that it lasts across app restarts.
 * Each save method takes a Context, stores it in the shared field, reopens the file and writes one
 * key with commit(). Each getter reopens the file through whichever Context was stored last and
 * returns that key, or a default if the key is absent. clear() wipes the whole file.
 */
package website.growthhacker.bsuite.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {
    /**
     * Replaced by every save method, so getters read through the most recently supplied Context
     * rather than the one given to the constructor.
     */
    Context mContext;
    /**
     * Reassigned at the start of every method, so a call never depends on the handle another
     * method left here.
     */
    SharedPreferences sharedPreferences;
    /**
     * Created once in the constructor and used only by clear(); the save methods each build a
     * local editor of the same name that hides this field.
     */
    SharedPreferences.Editor editor;
    /**
     * Only this app can open the file.
     */
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    /**
     * Every method opens this same file name, so all keys below share one store and clear()
     * removes them all together.
     */
    private static final String PREF_NAME = "sessionPref";

    /**
     * The Context given here serves the getters until a save method passes a different one.
     */
    public SharedPrefManager(Context mContext) {
        this.mContext = mContext;
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = sharedPreferences.edit();
    }

    /**
     * putBoolean takes a primitive, so passing a null Boolean throws NullPointerException on
     * unboxing before anything is written. commit() writes to disk synchronously, so a getter
     * called right after sees the new value.
     */
    public void saveIsLoggedIn(Context mContext, Boolean iLoggedIn) {
        this.mContext = mContext;
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("IS_LOGGED_IN", iLoggedIn);
        editor.commit();
    }

    /**
     * Returns false when the flag was never saved or after clear().
     */
    public boolean getISLogged_IN() {
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return sharedPreferences.getBoolean("IS_LOGGED_IN", false);
    }

    public void saveToken(Context mContext, String token) {
        this.mContext = mContext;
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("ID_TOKEN", token);
        editor.commit();
    }

    /**
     * Returns an empty string, not null, when no token is stored, unlike the other string getters,
     * which return null.
     */
    public String getUserToken() {
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return sharedPreferences.getString("ID_TOKEN", "");
    }

    public void saveEmail(Context mContext, String email) {
        this.mContext = mContext;
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("EMAIL", email);
        editor.commit();
    }

    /**
     * Returns null when no email has been saved, so callers must check before using the result.
     */
    public String getUserEmail() {
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return sharedPreferences.getString("EMAIL", null);
    }

    public void saveName(Context mContext, String name) {
        this.mContext = mContext;
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("NAME", name);
        editor.commit();
    }

    public String getName() {
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return sharedPreferences.getString("NAME", null);
    }

    public void savePhoto(Context mContext, String photo) {
        this.mContext = mContext;
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("PHOTO", photo);
        editor.commit();
    }

    public String getPhoto() {
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return sharedPreferences.getString("PHOTO", null);
    }

    public void saveSms(Context mContext, String sms) {
        this.mContext = mContext;
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("SMS", sms);
        editor.commit();
    }

    public String getSms() {
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return sharedPreferences.getString("SMS", null);
    }

    public void saveDefaultEmail(Context mContext, String defaultEmail) {
        this.mContext = mContext;
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("DEFAULTEMAIL", defaultEmail);
        editor.commit();
    }

    public String getDefaultEmail() {
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return sharedPreferences.getString("DEFAULTEMAIL", null);
    }

    /**
     * Writes key "EMP", which getEmp() reads; getEmpEmail() reads a different key.
     */
    public void saveEmp(Context mContext, String emp) {
        this.mContext = mContext;
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("EMP", emp);
        editor.commit();
    }

    /**
     * Reads "EMPEMAIL", which only saveEmpEmail() writes; a value saved with saveEmp() is not
     * returned here.
     */
    public String getEmpEmail() {
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return sharedPreferences.getString("EMPEMAIL", null);
    }

    public void saveEmpEmail(Context mContext, String empEmail) {
        this.mContext = mContext;
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("EMPEMAIL", empEmail);
        editor.commit();
    }

    /**
     * Reads the "EMP" key written by saveEmp(); returns null if it was never saved.
     */
    public String getEmp() {
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return sharedPreferences.getString("EMP", null);
    }

    public void saveEmpCode(Context mContext, String empCode) {
        this.mContext = mContext;
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("EMPCODE", empCode);
        editor.commit();
    }

    public String getEmpCode() {
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return sharedPreferences.getString("EMPCODE", null);
    }

    public void saveEmpPh(Context mContext, String empPh) {
        this.mContext = mContext;
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("EMPPH", empPh);
        editor.commit();
    }

    public String getEmpPh() {
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return sharedPreferences.getString("EMPPH", null);
    }

    /**
     * Follows the same pattern as the other string setters: it stores the Context, reopens the
     * file and commits a single key.
     */
    public void saveEmpAddedBy(Context mContext, String empAddedBy) {
        this.mContext = mContext;
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("EMPADDEDBY", empAddedBy);
        editor.commit();
    }

    public String getEmpAddedBy() {
        sharedPreferences = this.mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return sharedPreferences.getString("EMPADDEDBY", null);
    }

    /**
     * Removes every key in the file, including the login flag and token, through the editor made
     * in the constructor. apply() writes to disk asynchronously, unlike the commit() calls in the
     * save methods, although the in-memory values are cleared at once, so getters called
     * afterwards already see the defaults.
     */
    public void clear(){
        this.editor.clear();
        this.editor.apply();
    }
}
