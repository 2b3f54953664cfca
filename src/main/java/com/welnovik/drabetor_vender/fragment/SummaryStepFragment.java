/*
 * The owner-driver wizard's last page binds no inputs. When onRegistrationDone is called, it
 * writes a completion message holding the model's unique number into the message view.
 */
package com.welnovik.drabetor_vender.fragment;

import android.widget.TextView;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.RegistrationProcessSingleDriver;
import com.welnovik.drabetor_vender.fragments.StepFragment;

/** Owner-driver last page: the registration is done, with its reference number. */
public class SummaryStepFragment extends StepFragment {
    public SummaryStepFragment(RegistrationProcessSingleDriver activity) {
        super(activity, R.layout.fragment_summary_step);
    }

    @Override
    protected void bind() {
    }

    /**
     * The method uses root, so it only works after onCreateView has run, and it reads whatever
     * unique number the shared model holds at that moment.
     */
    public void onRegistrationDone() {
        ((TextView) root.findViewById(R.id.rv_tvMessage)).setText(getString(R.string.RegistrationcompleteYourreferencenumberis1s,
                model().getStrUniqueNo()));
    }
}
