/*
 * Second page of the owner-driver wizard, for ID, driving licence and truck papers. The onePiece
 * flag picks which truck block is visible and which truck checks validate runs. A one-piece truck
 * uses the vehicle registration number, expiry and card images; otherwise a truck head and a tail
 * each need theirs. bind links every field to the model and sets up two document slots per type,
 * and the show methods put an attached file's URI in its slot.
 */
package com.welnovik.drabetor_vender.fragment;

import android.view.View;

import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.RegistrationProcessSingleDriver;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.fragments.StepFragment;
import com.welnovik.drabetor_vender.model.RegistrationModelToSend;

/** Owner-driver page 2: ID, driving licence and the (one-piece) truck's registration card, each with both sides. */
public class DriverStepFragment extends StepFragment {
    /**
     * True here; a subclass that sets it false in its constructor switches the page to head and
     * tail.
     */
    protected boolean onePiece = true;

    public DriverStepFragment(RegistrationProcessSingleDriver activity) {
        super(activity, R.layout.fragment_driver_step);
    }

    @Override
    protected void bind() {
        RegistrationModelToSend m = model();
        // Only one of the two truck blocks is visible at a time, but the fields of both are bound.
        root.findViewById(R.id.ds_llVehicle).setVisibility(onePiece ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.ds_llHeadTail).setVisibility(onePiece ? View.GONE : View.VISIBLE);
        field(R.id.ds_etEmiratesId, m::getEmiratesID, m::setEmiratesID);
        field(R.id.ds_etEmiratesExpiry, m::getEmiratesExpiry, m::setEmiratesExpiry);
        field(R.id.ds_etLicenseNo, m::getDrivingNo, m::setDrivingNo);
        field(R.id.ds_etLicenseExpiry, m::getDrivingExpiry, m::setDrivingExpiry);
        field(R.id.ds_etVehicleNo, m::getVehicleNO, m::setVehicleNO);
        field(R.id.ds_etVehicleExpiry, m::getVehicleExpiry, m::setVehicleExpiry);
        field(R.id.ds_etHeadNo, m::getTruckHeadNo, m::setTruckHeadNo);
        field(R.id.ds_etHeadExpiry, m::getTruckHeadExpiry, m::setTruckHeadExpiry);
        field(R.id.ds_etTailNo, m::getTruckTailNo, m::setTruckTailNo);
        field(R.id.ds_etTailExpiry, m::getTruckTailExpiry, m::setTruckTailExpiry);
        // slots[i] holds the front and back views for types[i], so the two arrays must keep the
        // same order and length. Each front slot is set up with 2 and each back slot with 1.
        int[][] slots = {{R.id.ds_tvEmiratesFront, R.id.ds_tvEmiratesBack}, {R.id.ds_tvLicenseFront, R.id.ds_tvLicenseBack},
                {R.id.ds_tvVehicleFront, R.id.ds_tvVehicleBack}, {R.id.ds_tvHeadFront, R.id.ds_tvHeadBack}, {R.id.ds_tvTailFront, R.id.ds_tvTailBack}};
        String[] types = {AppConstants.EMIRATES_ID, AppConstants.UAE_LICENSE, AppConstants.REGISTER_CARD, AppConstants.TRUCK_HEAD, AppConstants.TRUCK_TAIL};
        for (int i = 0; i < types.length; i++) {
            document(slots[i][0], types[i], 2, false);
            document(slots[i][1], types[i], 1, false);
        }
    }

    public void showEmiratesFront() {
        show(R.id.ds_tvEmiratesFront, model().getEmiratesFrontURI());
    }

    public void showEmiratesBack() {
        show(R.id.ds_tvEmiratesBack, model().getEmiratesBackURI());
    }

    public void showDrivingFront() {
        show(R.id.ds_tvLicenseFront, model().getDrivingFrontURI());
    }

    public void showDrivingBack() {
        show(R.id.ds_tvLicenseBack, model().getDrivingBackURI());
    }

    public void showVehicleFront() {
        show(R.id.ds_tvVehicleFront, model().getVehicleFrontURI());
    }

    public void showVehicleBack() {
        show(R.id.ds_tvVehicleBack, model().getVehicleBackURI());
    }

    public boolean validate() {
        save();
        RegistrationModelToSend m = model();
        // The flag is copied into the model before the checks run.
        m.setOnePieceTruck(onePiece);
        // Each truck group is bracketed so the unused variant short-circuits to true. With
        // onePiece true, !onePiece is false, so the vehicle checks run, while onePiece || ... is
        // already true and head and tail are never read. With onePiece false, the reverse holds.
        return require(R.string.PleaseentertheIDdetails, m.getEmiratesID(), m.getEmiratesExpiry())
                && require(R.string.PleaseattachbothsidesoftheID, m.getEmiratesFrontURI(), m.getEmiratesBackURI())
                && require(R.string.Pleaseenterthedrivinglicencedetails, m.getDrivingNo(), m.getDrivingExpiry())
                && require(R.string.Pleaseattachbothsidesofthedrivinglicence, m.getDrivingFrontURI(), m.getDrivingBackURI())
                && (!onePiece || require(R.string.Pleaseenterthevehicleregistrationdetails, m.getVehicleNO(), m.getVehicleExpiry())
                && require(R.string.Pleaseattachbothsidesoftheregistrationcard, m.getVehicleFrontURI(), m.getVehicleBackURI()))
                && (onePiece || require(R.string.Pleaseenterthetruckheadandtaildetails, m.getTruckHeadNo(), m.getTruckHeadExpiry(),
                m.getTruckTailNo(), m.getTruckTailExpiry())
                && require(R.string.Pleaseattachbothsidesofthetruckheadandtail, m.getTruckHeadFrontURI(), m.getTruckHeadBackURI(),
                m.getTruckTailFrontURI(), m.getTruckTailBackURI()));
    }
}
