package com.welnovik.drabetor_vender.fragments;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.RegistrationProcessUAE;

/** Transporter page 3 (Egypt): VAT, ID (both sides) and the tax card; no cargo insurance. */
public class EgyptDocumentsFragment extends UaeDocumentsFragment {
    public EgyptDocumentsFragment(RegistrationProcessUAE activity) {
        super(activity);
        cargo = false;
        tax = true;
    }

    public void showTaxImage() {
        show(R.id.doc_tvTax, model().getTaxURI());
    }

    public void showTaxFile() {
        showTaxImage();
    }
}
