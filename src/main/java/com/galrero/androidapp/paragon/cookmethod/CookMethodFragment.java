/*
 * Shows the cooking-method choices as a list and, on a tap, records the choice in preferences and
 * moves the host activity to the next step. The next step depends on both the tapped method and
 * the stored selection mode: in quick mode Sous vide goes to the quick-start step, otherwise to
 * the sous vide settings step, while any other method goes to the new settings step in both modes.
 * The fragment must be attached to a ParagonMainActivity, because it casts its activity to that
 * type.
 */
package com.galrero.androidapp.paragon.cookmethod;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrero.androidapp.Preference;
import com.galrero.androidapp.R;
import com.galrero.androidapp.paragon.ParagonMainActivity;

public class CookMethodFragment extends Fragment {

    private View view;
    private RecyclerView listMode;
    private ParagonMainActivity attached;

    /**
     * Row labels; clicks compare the tapped label to "Sous vide" ignoring case, so every other
     * label takes the pan-fry path.
     */
    String[] cookmethods = {"Sous vide", "Pan Fry"};

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Cast at attach time so the click handler can call nextStep; any other host activity
        // throws ClassCastException here.
        attached = (ParagonMainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_select_mode, container, false);

        listMode = (RecyclerView) view.findViewById(R.id.list_mode);

        CookMethodAdapter mAdapter = new CookMethodAdapter(cookmethods, getActivity());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        listMode.setLayoutManager(mLayoutManager);
        listMode.setItemAnimator(new DefaultItemAnimator());
        listMode.setAdapter(mAdapter);
        // The shared mode layout has a quick-start button that this screen hides.
        view.findViewById(R.id.btn_quick_start).setVisibility(View.GONE);

        mAdapter.notifyDataSetChanged();
        listMode.invalidate();

        listMode.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The flip flag is reset to "no" on every tap, before either branch runs.
                new Preference(getActivity()).savePref("flip", "no");

                if (new Preference(getActivity()).getPref("selection").equalsIgnoreCase("quick")) {
                    if (cookmethods[position].equalsIgnoreCase("Sous vide")) {
                        attached.nextStep(ParagonMainActivity.ParagonSteps.STEP_QUICK_START);
                        new Preference(getActivity()).savePref("type", "Sous vide");
                    } else {
                        attached.nextStep(ParagonMainActivity.ParagonSteps.STEP_SOUSVIDE_NEW_SETTINGS);
                        new Preference(getActivity()).savePref("type", "Pan Fry");
                    }

                    // Only quick mode clears the scrambled flag; the other branch leaves it
                    // untouched.
                    new Preference(getActivity()).saveboolPref("scrambled", false);

                } else {
                    if (cookmethods[position].equalsIgnoreCase("Sous vide")) {
                        attached.nextStep(ParagonMainActivity.ParagonSteps.STEP_SOUSVIDE_SETTINGS);
                        new Preference(getActivity()).savePref("type", "Sous vide");
                    } else {
                        attached.nextStep(ParagonMainActivity.ParagonSteps.STEP_SOUSVIDE_NEW_SETTINGS);
                        new Preference(getActivity()).savePref("type", "Pan Fry");
                    }
                }
            }
        }));

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        ((ParagonMainActivity) getActivity()).setTitle("Cook Method");
    }

}
