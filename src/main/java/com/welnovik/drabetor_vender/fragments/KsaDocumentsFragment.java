package com.welnovik.drabetor_vender.fragments;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.RegistrationProcessUAE;

/** Transporter page 3 (KSA): the UAE documents plus the MOT licence and the chamber of commerce registration. */
public class KsaDocumentsFragment extends UaeDocumentsFragment {
    public KsaDocumentsFragment(RegistrationProcessUAE activity) {
        super(activity);
        ksa = true;
    }

    public void showMotImage() {
        show(R.id.doc_tvMot, model().getMotURI());
    }

    public void showMotFile() {
        showMotImage();
    }

    public void showCocImage() {
        show(R.id.doc_tvCoc, model().getCocURI());
    }

    public void showCocFile() {
        showCocImage();
    }
}
