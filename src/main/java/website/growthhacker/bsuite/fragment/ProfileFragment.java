/*
 * Fills the profile layout's four text fields from the SharedPrefManager that the host
 * UserMainActivity holds. The fields are filled only when the view is created, so values saved
 * while the view exists appear only once it is built again.
 */
package website.growthhacker.bsuite.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import website.growthhacker.bsuite.R;
import website.growthhacker.bsuite.UserMainActivity;
import website.growthhacker.bsuite.utils.SharedPrefManager;

/**
 * The Profile tab: the signed-in employee's name, email, code and phone from the session.
 */
public class ProfileFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Any host other than UserMainActivity makes this cast throw ClassCastException.
        SharedPrefManager sharedPrefManager = ((UserMainActivity) getActivity()).sharedPrefManager;
        ((TextView) view.findViewById(R.id.name)).setText(sharedPrefManager.getEmp());
        ((TextView) view.findViewById(R.id.email)).setText(sharedPrefManager.getEmpEmail());
        ((TextView) view.findViewById(R.id.code)).setText(sharedPrefManager.getEmpCode());
        ((TextView) view.findViewById(R.id.phone)).setText(sharedPrefManager.getEmpPh());
        return view;
    }
}
