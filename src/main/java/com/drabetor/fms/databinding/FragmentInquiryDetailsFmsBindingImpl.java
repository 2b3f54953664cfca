/*
 * Binds one details screen to four inputs: a LoadsViewModel, an isFromAwarded flag, an Inquiry and
 * a Datainquiry, plus a click listener that is only stored. The constructor locates 64 views under
 * one root and hands most of them to the superclass. Each setter stores its input, ORs one bit
 * into mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those bits
 * under the lock. It reruns only the compute and write blocks whose masks match, setting text and
 * visibility on the views. Bit 0x20 means "everything", so invalidateAll reruns every block that
 * tests input bits.
 */
package com.drabetor.fms.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the layout. The superclass declares the view fields and the mListener,
 * mLiveLoadsVM, mIsFromAwarded, mData and mInquiry variables that this class writes, since none of
 * them is declared here.
 */
public class FragmentInquiryDetailsFmsBindingImpl extends FragmentInquiryDetailsFmsBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings and hasPendingBindings has none to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for views that carry an id but no binding expression. mapBindings puts the
     * view with each listed id at the given index of the bindings array, here always 45 to 63.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come from two different R classes. Either way the value only decides which slot the
        // matching view lands in, here 45.
        sViewsWithIds.put(com.welnovik.drabetor_vender.R.id.lblSource, 45);
        sViewsWithIds.put(com.welnovik.drabetor_vender.R.id.lblDestination, 46);
        sViewsWithIds.put(com.welnovik.drabetor_vender.R.id.lblLoading, 47);
        sViewsWithIds.put(com.welnovik.drabetor_vender.R.id.lblUnloading, 48);
        // Slot numbers need not follow the order of the superclass constructor's arguments. The
        // private constructor picks each slot by index, for example slot 49 is the 24th argument.
        sViewsWithIds.put(com.drabetor.fms.R.id.lblTruckSubTruckType, 49);
        sViewsWithIds.put(com.drabetor.fms.R.id.lblNoOfTrucks, 50);
        sViewsWithIds.put(com.drabetor.fms.R.id.lblCommodity, 51);
        sViewsWithIds.put(com.drabetor.fms.R.id.lblCreatedOn, 52);
        sViewsWithIds.put(com.drabetor.fms.R.id.lblBidClosingDate, 53);
        sViewsWithIds.put(com.welnovik.drabetor_vender.R.id.lblCustRefNumber, 54);
        sViewsWithIds.put(com.welnovik.drabetor_vender.R.id.lblProjectNumber, 55);
        sViewsWithIds.put(com.welnovik.drabetor_vender.R.id.lblConsigneeName, 56);
        sViewsWithIds.put(com.drabetor.fms.R.id.lblServiceLines, 57);
        sViewsWithIds.put(com.welnovik.drabetor_vender.R.id.lblImportBroker, 58);
        sViewsWithIds.put(com.welnovik.drabetor_vender.R.id.lblExportBroker, 59);
        sViewsWithIds.put(com.welnovik.drabetor_vender.R.id.lblRemarks, 60);
        // Slots 61 to 63 hold containers rather than labels: the constructor casts 61 to
        // RelativeLayout and 62 and 63 to LinearLayout.
        sViewsWithIds.put(com.drabetor.fms.R.id.rlBottomButton, 61);
        sViewsWithIds.put(com.drabetor.fms.R.id.llEditReviseView, 62);
        sViewsWithIds.put(com.drabetor.fms.R.id.layoutRejectAccept, 63);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array. These views have
     * binding expressions but no id, so this class keeps its own private references to reach them
     * in executeBindings.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shown only when isFromAwarded unboxes to true.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shown only when isFromAwarded is null or false, the inverse of mboundView14.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView17;
    /**
     * Receives the view model's getMoveDateTimeTxtWithoutColon label; its value counterpart goes
     * to mboundView25.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView24;
    /**
     * Receives data.movedatetime(isFromAwarded), so it changes with either the data or the flag.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    /**
     * Toggled between VISIBLE and INVISIBLE, never GONE, so it keeps its space in the layout
     * either way.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView26;
    /**
     * Receives data.bidclosestime(isFromAwarded) in the same write block as mboundView26's
     * visibility.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView27;

    /**
     * mapBindings walks the root's view tree once. It fills a 64-slot array, indices 0 to 63, from
     * the binding tags on views and from sViewsWithIds, then passes the array to the private
     * constructor.
     */
    public FragmentInquiryDetailsFmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Requires each slot it reads to hold a view of the cast type; a view of another type fails
     * the cast with ClassCastException before any field is set.
     */
    private FragmentInquiryDetailsFmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange never has
        // work. It then passes 56 views by position; that order must match the superclass
        // parameters, not the slot numbers. For example, the first argument is slot 42 and the
        // seventh is the LinearLayout in slot 63.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Clears the tag on each view that had a binding expression. mapBindings used those tags
        // to find the views, and clearing them leaves each view's tag free for other code.
        this.btnAcceptClick.setTag(null);
        this.btnAssignedDrivers.setTag(null);
        this.btnBidNow.setTag(null);
        this.btnRejectClick.setTag(null);
        this.btnReviseBid.setTag(null);
        this.fmscreatesdate.setTag(null);
        this.lblBidPriceRange.setTag(null);
        this.lblPricePerTruck.setTag(null);
        this.lblWeightPerTruck.setTag(null);
        // The root RelativeLayout from slot 0 is kept and untagged, but no write block in
        // executeBindings changes it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.tvBidPriceRange.setTag(null);
        this.tvCommodityType.setTag(null);
        this.tvConsigneeName.setTag(null);
        this.tvContractedPrice.setTag(null);
        this.tvCustomerReference.setTag(null);
        this.tvDestinationAddress.setTag(null);
        this.tvDestinationCity.setTag(null);
        this.tvDestinationCountry.setTag(null);
        this.tvEditAssignment.setTag(null);
        this.tvExportBrokerEmail.setTag(null);
        this.tvExportBrokerName.setTag(null);
        this.tvExportBrokerNumber.setTag(null);
        this.tvImportBrokerEmail.setTag(null);
        this.tvImportBrokerName.setTag(null);
        this.tvImportBrokerNumber.setTag(null);
        this.tvLoadingName.setTag(null);
        this.tvLoadingNumber.setTag(null);
        this.tvNoOfTrucks.setTag(null);
        this.tvProjectNumber.setTag(null);
        this.tvRemarks.setTag(null);
        this.tvServiceLine.setTag(null);
        this.tvSourceAddress.setTag(null);
        this.tvSourceCity.setTag(null);
        this.tvSourceCountry.setTag(null);
        this.tvTruckType.setTag(null);
        this.tvUnloadingName.setTag(null);
        this.tvUnloadingNumber.setTag(null);
        this.tvWeightPerTruck.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20 and schedules the first
        // full pass. It has to come after every view field above is assigned, because
        // executeBindings writes to them.
        invalidateAll();
    }

    /**
     * Marks everything stale with bit 0x20, which every input-testing mask in executeBindings
     * includes, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending input bits, but that loses nothing: 0x22,
                // 0x24, 0x28, 0x2a, 0x2c and 0x30 all match 0x20 alone.
                mDirtyFlags = 0x20L;
        }
        // Called outside the lock, so the lock is held only while the flag word changes.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, when a setter or invalidateAll has run since
     * executeBindings last cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 11 listener, 12 view model, 9 isFromAwarded, 4 data, 8 inquiry.
     * It returns false for any other id so the caller knows the variable is not part of this
     * layout. For a known id, a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setLiveLoadsVM((com.drabetor.fms.repository.viewModel.loads.LoadsViewModel) variable);
        }
        else if (9 == variableId) {
            setIsFromAwarded((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setData((com.drabetor.fms.repository.model.loadsModel.Inquiry) variable);
        }
        else if (8 == variableId) {
            setInquiry((com.drabetor.fms.repository.model.loadsModel.Datainquiry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener. It sets no dirty bit, sends no property change and requests no
     * rebind, and executeBindings does not read mListener, so changing it updates no view in this
     * class.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
    }
    /**
     * Stores the view model and sets bit 0x2. On the next pass this reruns the 0x22 block (button
     * labels and the move-date label) and the 0x2a block (the per-truck, weight and assignment
     * texts).
     */
    @Override
    public void setLiveLoadsVM(@Nullable com.drabetor.fms.repository.viewModel.loads.LoadsViewModel LiveLoadsVM) {
        this.mLiveLoadsVM = LiveLoadsVM;
        synchronized(this) {
            // Bits are ORed, so several setters called before one pass add up and are all handled
            // by that pass.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 12, that setVariable dispatches on, so observers of this binding see
        // the change under that id.
        notifyPropertyChanged(12);
        // Schedules executeBindings; repeated calls before it runs lead to one pass that sees
        // every bit set in between.
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives masks 0x24 and 0x2c: the two mutually exclusive sections, the
     * assigned-drivers button and the three data methods that take the flag. A null value counts
     * as false once safeUnbox runs.
     */
    @Override
    public void setIsFromAwarded(@Nullable java.lang.Boolean IsFromAwarded) {
        this.mIsFromAwarded = IsFromAwarded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches the most views: it appears in masks 0x28, 0x2a and 0x2c, so a new Inquiry
     * refreshes nearly every view except the address and contact fields.
     */
    @Override
    public void setData(@Nullable com.drabetor.fms.repository.model.loadsModel.Inquiry Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds only the 0x30 block, which fills the address, broker and contact text views
     * from the Datainquiry.
     */
    @Override
    public void setInquiry(@Nullable com.drabetor.fms.repository.model.loadsModel.Datainquiry Inquiry) {
        this.mInquiry = Inquiry;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Works in two phases: first it computes every value whose mask matches into locals, then it
     * writes views in blocks keyed on the same masks. Locals whose block does not run keep their
     * defaults of null, false or 0. During compute, branch bits above 0x20 are ORed into the local
     * copy. Two of them gate later reads: 0x2000 for isStatusBooked and 0x400 for
     * getBidPriceRange.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the field before touching any view means a setter that runs during this
            // pass sets fresh bits and triggers another pass, instead of being wiped when this one
            // ends.
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so every block in this pass sees the same values
        // even if a setter replaces a field meanwhile.
        com.drabetor.fms.repository.viewModel.loads.LoadsViewModel liveLoadsVM = mLiveLoadsVM;
        java.lang.Boolean isFromAwarded = mIsFromAwarded;
        com.drabetor.fms.repository.model.loadsModel.Inquiry data = mData;
        com.drabetor.fms.repository.model.loadsModel.Datainquiry inquiry = mInquiry;
        boolean isFromAwarded1 = false;
        boolean notIsFromAwarded1 = false;
        boolean dataHidetruck = false;
        boolean dataShowacceptrejextlayout = false;
        boolean dataHideBidClose = false;
        boolean dataIsStatusBooked = false;
        java.lang.String btnBidNowStringLiveLoadsVMRespondTxt = null;
        java.lang.String btnReviseBidStringLiveLoadsVMRevisedTxt = null;
        java.lang.String btnAcceptClickStringLiveLoadsVMAcceptTxt = null;
        java.lang.String btnRejectClickStringLiveLoadsVMRejectTxt = null;
        java.lang.String moveDateTimeTxt = null;
        // Visibility locals start at 0, which equals View.VISIBLE, but each one is assigned in the
        // same block that writes it.
        int mboundView14VISIBLEVISIBLEGONE = 0;
        int mboundView17VISIBLEVISIBLEGONE = 0;
        int dataHidetruckGONEVISIBLE = 0;
        int mboundView26VISIBLEINVISIBLE = 0;
        int dataIsStatusBookedGONEVISIBLE = 0;
        int btnAssignedDriversVISIBLEGONE = 0;
        java.lang.String showShipperRemarks = null;
        java.lang.String dataMybidamount = null;
        java.lang.String tvProjectNumberDataProjectnumber = null;
        java.lang.String tvNoOfTrucksDataTotalNoOfTrucks = null;
        java.lang.String tvServiceLineDataShowServiceLine = null;
        java.lang.String dataShowCustomerReference = null;
        java.lang.String fmscreatesdateDataShowCreatedDate = null;
        java.lang.String tvConsigneeNameDataShowConsigneeName = null;
        java.lang.String tvCommodityTypeDataCommodityName = null;
        java.lang.String tvTruckTypeDataTruckname = null;
        java.lang.Integer dataNoOfDriversAssigned = null;
        java.lang.String dataContractedType = null;
        java.lang.String dataInquiryType = null;
        java.lang.Integer dataNoOfAssignmentsBid = null;
        java.lang.Integer dataTrucksWon = null;
        java.lang.Boolean dataRentByTonnage = null;
        java.lang.String dataTotalWeight = null;
        java.lang.String tvEditAssignmentLiveLoadsVMEditAssignmentTxt = null;
        java.lang.String lblWeightPerTruckStringLiveLoadsVMInquiryTypeDataRentByTonnage = null;
        java.lang.String btnAssignedDriversStringLiveLoadsVMDataNoOfDriversAssignedDataTrucksWonInquiryTypeDataRentByTonnageDataNoOfAssignmentsBid = null;
        java.lang.String lblPricePerTruckStringLiveLoadsVMInquiryTypeDataRentByTonnageDataContractedTypeTrue = null;
        java.lang.String tvWeightPerTruckStringLiveLoadsVMInquiryTypeDataRentByTonnageDataTotalWeight = null;
        java.lang.String lblBidPriceRangeStringLiveLoadsVMDataShowacceptrejextlayout = null;
        java.lang.String bidclosestime = null;
        java.lang.String movedatetime = null;
        java.lang.String dataBidPriceRange = null;
        java.lang.String tvBidPriceRangeText = null;
        java.lang.String tvDestinationAddressInquiryDestinationAddress = null;
        java.lang.String tvLoadingNumberInquiryLoadingContacNumber = null;
        java.lang.String tvSourceCountryInquirySourceCountry = null;
        java.lang.String tvImportBrokerNumberInquiryImportBrokerphoneNo = null;
        java.lang.String tvExportBrokerNumberInquiryExportBrokerPhoneNo = null;
        java.lang.String tvSourceAddressInquirySourceAddress = null;
        java.lang.String tvExportBrokerEmailInquiryExportBrokerEmailId = null;
        java.lang.String tvExportBrokerNameInquiryExportBrokerName = null;
        java.lang.String tvDestinationCityInquiryDeliveryCity = null;
        java.lang.String inquiryUnloadingcontacName = null;
        java.lang.String tvSourceCityInquirySourceCity = null;
        java.lang.String tvImportBrokerEmailInquiryImportBrokerEmailId = null;
        java.lang.String tvUnloadingNumberInquiryUnloadingContactNumber = null;
        java.lang.String tvLoadingNameInquiryLoadingContactName = null;
        java.lang.String tvImportBrokerNameInquiryImportBrokerName = null;
        java.lang.String tvDestinationCountryInquiryDeliveryCountry = null;
        java.lang.String tvLoadingNumberDataAvailableInquiryAvailableContextLoadingContacNumber = null;
        java.lang.String tvImportBrokerNumberDataAvailableInquiryAvailableContextImportBrokerphoneNo = null;
        java.lang.String tvExportBrokerNumberDataAvailableInquiryAvailableContextExportBrokerPhoneNo = null;
        java.lang.String tvExportBrokerEmailDataAvailableInquiryAvailableContextExportBrokerEmailId = null;
        java.lang.String tvExportBrokerNameDataAvailableInquiryAvailableContextExportBrokerName = null;
        java.lang.String tvUnloadingNameDataAvailableInquiryAvailableContextUnloadingcontacName = null;
        java.lang.String tvImportBrokerEmailDataAvailableInquiryAvailableContextImportBrokerEmailId = null;
        java.lang.String tvUnloadingNumberDataAvailableInquiryAvailableContextUnloadingContactNumber = null;
        java.lang.String tvLoadingNameDataAvailableInquiryAvailableContextLoadingContactName = null;
        java.lang.String tvImportBrokerNameDataAvailableInquiryAvailableContextImportBrokerName = null;

        // Runs when the view model changed or on a full invalidate. With a null view model the
        // five labels stay null and null is what the 0x22 write block passes to setText.
        if ((dirtyFlags & 0x22L) != 0) {

                if (liveLoadsVM != null) {
                    // read LiveLoadsVM.getRespondTxt(getRoot().getContext())
                    btnBidNowStringLiveLoadsVMRespondTxt = liveLoadsVM.getRespondTxt(getRoot().getContext());
                    // read LiveLoadsVM.getRevisedTxt(getRoot().getContext())
                    btnReviseBidStringLiveLoadsVMRevisedTxt = liveLoadsVM.getRevisedTxt(getRoot().getContext());
                    // read LiveLoadsVM.getAcceptTxt(getRoot().getContext())
                    btnAcceptClickStringLiveLoadsVMAcceptTxt = liveLoadsVM.getAcceptTxt(getRoot().getContext());
                    // read LiveLoadsVM.getRejectTxt(getRoot().getContext())
                    btnRejectClickStringLiveLoadsVMRejectTxt = liveLoadsVM.getRejectTxt(getRoot().getContext());
                    // read LiveLoadsVM.getMoveDateTimeTxtWithoutColon(getRoot().getContext())
                    moveDateTimeTxt = liveLoadsVM.getMoveDateTimeTxtWithoutColon(getRoot().getContext());
                }
        }
        // Mask 0x2c covers isFromAwarded, data and full invalidate, because the unboxed flag is
        // also an argument to the data methods and a factor in the assigned-drivers visibility.
        if ((dirtyFlags & 0x2cL) != 0) {
            // read safeUnbox(isFromAwarded)
            isFromAwarded1 = ViewDataBinding.safeUnbox(isFromAwarded);

            if ((dirtyFlags & 0x24L) != 0) {
                if(isFromAwarded1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Setting 0x2000 when the flag is true is what later causes data.isStatusBooked() to
            // be read. When the flag is false that call is skipped and dataIsStatusBooked stays
            // false.
            if ((dirtyFlags & 0x2cL) != 0) {
                if(isFromAwarded1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Example: isFromAwarded null unboxes to false, giving mboundView14 GONE and
                // mboundView17 VISIBLE; true gives the reverse.
                if ((dirtyFlags & 0x24L) != 0) {
                    // read safeUnbox(isFromAwarded) ? View.VISIBLE : View.GONE
                    mboundView14VISIBLEVISIBLEGONE = ((isFromAwarded1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !safeUnbox(isFromAwarded)
                    notIsFromAwarded1 = !isFromAwarded1;
                    if(notIsFromAwarded1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    // read !safeUnbox(isFromAwarded) ? View.VISIBLE : View.GONE
                    mboundView17VISIBLEVISIBLEGONE = ((notIsFromAwarded1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Reads the plain display values from data. With data null they all stay null and
        // dataHidetruck stays false, so mboundView11 ends up VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {

                if (data != null) {
                    // read data.getShowShipperRemarks()
                    showShipperRemarks = data.getShowShipperRemarks();
                    // read data.getMybidamount()
                    dataMybidamount = data.getMybidamount();
                    // read data.getHidetruck()
                    dataHidetruck = data.getHidetruck();
                    // read data.getProjectnumber()
                    tvProjectNumberDataProjectnumber = data.getProjectnumber();
                    // read data.getTotalNoOfTrucks()
                    tvNoOfTrucksDataTotalNoOfTrucks = data.getTotalNoOfTrucks();
                    // read data.getShowServiceLine()
                    tvServiceLineDataShowServiceLine = data.getShowServiceLine();
                    // read data.getShowCustomerReference()
                    dataShowCustomerReference = data.getShowCustomerReference();
                    // read data.getShowCreatedDate()
                    fmscreatesdateDataShowCreatedDate = data.getShowCreatedDate();
                    // read data.getShowConsigneeName()
                    tvConsigneeNameDataShowConsigneeName = data.getShowConsigneeName();
                    // read data.getCommodityName()
                    tvCommodityTypeDataCommodityName = data.getCommodityName();
                    // read data.getTruckname()
                    tvTruckTypeDataTruckname = data.getTruckname();
                }
            // getHidetruck() true makes mboundView11 GONE and false makes it VISIBLE; the branch
            // bits set here gate nothing later.
            if ((dirtyFlags & 0x28L) != 0) {
                if(dataHidetruck) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read data.getHidetruck() ? View.GONE : View.VISIBLE
                dataHidetruckGONEVISIBLE = ((dataHidetruck) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x2a: these texts combine data values with the view model's formatting methods, so
        // a change to either input reruns the block.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (data != null) {
                    // read data.getNoOfDriversAssigned()
                    dataNoOfDriversAssigned = data.getNoOfDriversAssigned();
                    // read data.getContractedType()
                    dataContractedType = data.getContractedType();
                    // read data.getInquiryType()
                    dataInquiryType = data.getInquiryType();
                    // read data.getNoOfAssignmentsBid()
                    dataNoOfAssignmentsBid = data.getNoOfAssignmentsBid();
                    // read data.getTrucksWon()
                    dataTrucksWon = data.getTrucksWon();
                    // read data.isRentByTonnage()
                    dataRentByTonnage = data.isRentByTonnage();
                    // read data.getTotalWeight()
                    dataTotalWeight = data.getTotalWeight();
                    // read data.getShowacceptrejextlayout()
                    dataShowacceptrejextlayout = data.getShowacceptrejextlayout();
                }
            // Setting 0x400 when showacceptrejextlayout is false makes the later block fetch
            // getBidPriceRange(). It is tested under 0x28 because tvBidPriceRangeText is rebuilt
            // only under that mask.
            if ((dirtyFlags & 0x28L) != 0) {
                if(dataShowacceptrejextlayout) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // With a null view model these six texts stay null even when data is present. With
                // a null data object the view model still runs, receiving null for each boxed
                // argument and false for the layout flag.
                if (liveLoadsVM != null) {
                    // read LiveLoadsVM.getEditAssignmentTxt(getRoot().getContext(), data.getNoOfAssignmentsBid())
                    tvEditAssignmentLiveLoadsVMEditAssignmentTxt = liveLoadsVM.getEditAssignmentTxt(getRoot().getContext(), dataNoOfAssignmentsBid);
                    // read LiveLoadsVM.getWeightPerTruck(getRoot().getContext(), data.getInquiryType(), data.isRentByTonnage())
                    lblWeightPerTruckStringLiveLoadsVMInquiryTypeDataRentByTonnage = liveLoadsVM.getWeightPerTruck(getRoot().getContext(), dataInquiryType, dataRentByTonnage);
                    // read LiveLoadsVM.getAssignedDriverCountTxt(getRoot().getContext(), data.getNoOfDriversAssigned(), data.getTrucksWon(), data.getInquiryType(), data.isRentByTonnage(), data.getNoOfAssignmentsBid())
                    btnAssignedDriversStringLiveLoadsVMDataNoOfDriversAssignedDataTrucksWonInquiryTypeDataRentByTonnageDataNoOfAssignmentsBid = liveLoadsVM.getAssignedDriverCountTxt(getRoot().getContext(), dataNoOfDriversAssigned, dataTrucksWon, dataInquiryType, dataRentByTonnage, dataNoOfAssignmentsBid);
                    // read LiveLoadsVM.getPricePerTonOrTruckTxt(getRoot().getContext(), data.getInquiryType(), data.isRentByTonnage(), data.getContractedType(), true)
                    lblPricePerTruckStringLiveLoadsVMInquiryTypeDataRentByTonnageDataContractedTypeTrue = liveLoadsVM.getPricePerTonOrTruckTxt(getRoot().getContext(), dataInquiryType, dataRentByTonnage, dataContractedType, true);
                    // read LiveLoadsVM.getTotalWeight(getRoot().getContext(), data.getInquiryType(), data.isRentByTonnage(), data.getTotalWeight())
                    tvWeightPerTruckStringLiveLoadsVMInquiryTypeDataRentByTonnageDataTotalWeight = liveLoadsVM.getTotalWeight(getRoot().getContext(), dataInquiryType, dataRentByTonnage, dataTotalWeight);
                    // read LiveLoadsVM.getBidPriceRangeTxt(getRoot().getContext(), data.getShowacceptrejextlayout())
                    lblBidPriceRangeStringLiveLoadsVMDataShowacceptrejextlayout = liveLoadsVM.getBidPriceRangeTxt(getRoot().getContext(), dataShowacceptrejextlayout);
                }
        }
        // hideBidClose, bidclosestime and movedatetime take the unboxed flag, so they rerun when
        // either data or isFromAwarded changes; with data null all three results keep their
        // defaults.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (data != null) {
                    // read data.hideBidClose(isFromAwarded)
                    dataHideBidClose = data.hideBidClose(isFromAwarded1);
                    // read data.bidclosestime(isFromAwarded)
                    bidclosestime = data.bidclosestime(isFromAwarded1);
                    // read data.movedatetime(isFromAwarded)
                    movedatetime = data.movedatetime(isFromAwarded1);
                }
            // Example: hideBidClose true gives VISIBLE and false gives INVISIBLE. A null data
            // object leaves the local false, so mboundView26 ends up INVISIBLE.
            if ((dirtyFlags & 0x2cL) != 0) {
                if(dataHideBidClose) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read data.hideBidClose(isFromAwarded) ? View.VISIBLE : View.INVISIBLE
                mboundView26VISIBLEINVISIBLE = ((dataHideBidClose) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs when the inquiry changed or on a full invalidate. Every read needs a non-null
        // inquiry; with null, all sixteen texts written in the 0x30 block are null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (inquiry != null) {
                    // read inquiry.getDestinationAddress()
                    tvDestinationAddressInquiryDestinationAddress = inquiry.getDestinationAddress();
                    // read inquiry.getLoadingContacNumber()
                    tvLoadingNumberInquiryLoadingContacNumber = inquiry.getLoadingContacNumber();
                    // read inquiry.getSourceCountry()
                    tvSourceCountryInquirySourceCountry = inquiry.getSourceCountry();
                    // read inquiry.getImportBrokerphoneNo()
                    tvImportBrokerNumberInquiryImportBrokerphoneNo = inquiry.getImportBrokerphoneNo();
                    // read inquiry.getExportBrokerPhoneNo()
                    tvExportBrokerNumberInquiryExportBrokerPhoneNo = inquiry.getExportBrokerPhoneNo();
                    // read inquiry.getSourceAddress()
                    tvSourceAddressInquirySourceAddress = inquiry.getSourceAddress();
                    // read inquiry.getExportBrokerEmailId()
                    tvExportBrokerEmailInquiryExportBrokerEmailId = inquiry.getExportBrokerEmailId();
                    // read inquiry.getExportBrokerName()
                    tvExportBrokerNameInquiryExportBrokerName = inquiry.getExportBrokerName();
                    // read inquiry.getDeliveryCity()
                    tvDestinationCityInquiryDeliveryCity = inquiry.getDeliveryCity();
                    // read inquiry.getUnloadingcontacName()
                    inquiryUnloadingcontacName = inquiry.getUnloadingcontacName();
                    // read inquiry.getSourceCity()
                    tvSourceCityInquirySourceCity = inquiry.getSourceCity();
                    // read inquiry.getImportBrokerEmailId()
                    tvImportBrokerEmailInquiryImportBrokerEmailId = inquiry.getImportBrokerEmailId();
                    // read inquiry.getUnloadingContactNumber()
                    tvUnloadingNumberInquiryUnloadingContactNumber = inquiry.getUnloadingContactNumber();
                    // read inquiry.getLoadingContactName()
                    tvLoadingNameInquiryLoadingContactName = inquiry.getLoadingContactName();
                    // read inquiry.getImportBrokerName()
                    tvImportBrokerNameInquiryImportBrokerName = inquiry.getImportBrokerName();
                    // read inquiry.getDeliveryCountry()
                    tvDestinationCountryInquiryDeliveryCountry = inquiry.getDeliveryCountry();
                }


                // dataAvailable receives the raw value read in the previous block together with
                // the root context. Only the ten contact, broker name, phone and email values go
                // through it; addresses, cities and countries are shown raw.
                if (inquiry != null) {
                    // read inquiry.dataAvailable(getRoot().getContext(), inquiry.getLoadingContacNumber())
                    tvLoadingNumberDataAvailableInquiryAvailableContextLoadingContacNumber = inquiry.dataAvailable(getRoot().getContext(), tvLoadingNumberInquiryLoadingContacNumber);
                    // read inquiry.dataAvailable(getRoot().getContext(), inquiry.getImportBrokerphoneNo())
                    tvImportBrokerNumberDataAvailableInquiryAvailableContextImportBrokerphoneNo = inquiry.dataAvailable(getRoot().getContext(), tvImportBrokerNumberInquiryImportBrokerphoneNo);
                    // read inquiry.dataAvailable(getRoot().getContext(), inquiry.getExportBrokerPhoneNo())
                    tvExportBrokerNumberDataAvailableInquiryAvailableContextExportBrokerPhoneNo = inquiry.dataAvailable(getRoot().getContext(), tvExportBrokerNumberInquiryExportBrokerPhoneNo);
                    // read inquiry.dataAvailable(getRoot().getContext(), inquiry.getExportBrokerEmailId())
                    tvExportBrokerEmailDataAvailableInquiryAvailableContextExportBrokerEmailId = inquiry.dataAvailable(getRoot().getContext(), tvExportBrokerEmailInquiryExportBrokerEmailId);
                    // read inquiry.dataAvailable(getRoot().getContext(), inquiry.getExportBrokerName())
                    tvExportBrokerNameDataAvailableInquiryAvailableContextExportBrokerName = inquiry.dataAvailable(getRoot().getContext(), tvExportBrokerNameInquiryExportBrokerName);
                    // read inquiry.dataAvailable(getRoot().getContext(), inquiry.getUnloadingcontacName())
                    tvUnloadingNameDataAvailableInquiryAvailableContextUnloadingcontacName = inquiry.dataAvailable(getRoot().getContext(), inquiryUnloadingcontacName);
                    // read inquiry.dataAvailable(getRoot().getContext(), inquiry.getImportBrokerEmailId())
                    tvImportBrokerEmailDataAvailableInquiryAvailableContextImportBrokerEmailId = inquiry.dataAvailable(getRoot().getContext(), tvImportBrokerEmailInquiryImportBrokerEmailId);
                    // read inquiry.dataAvailable(getRoot().getContext(), inquiry.getUnloadingContactNumber())
                    tvUnloadingNumberDataAvailableInquiryAvailableContextUnloadingContactNumber = inquiry.dataAvailable(getRoot().getContext(), tvUnloadingNumberInquiryUnloadingContactNumber);
                    // read inquiry.dataAvailable(getRoot().getContext(), inquiry.getLoadingContactName())
                    tvLoadingNameDataAvailableInquiryAvailableContextLoadingContactName = inquiry.dataAvailable(getRoot().getContext(), tvLoadingNameInquiryLoadingContactName);
                    // read inquiry.dataAvailable(getRoot().getContext(), inquiry.getImportBrokerName())
                    tvImportBrokerNameDataAvailableInquiryAvailableContextImportBrokerName = inquiry.dataAvailable(getRoot().getContext(), tvImportBrokerNameInquiryImportBrokerName);
                }
        }
        // Reached only when the 0x2c block saw isFromAwarded true in this pass. The result feeds
        // only the assigned-drivers button visibility.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (data != null) {
                    // read data.isStatusBooked()
                    dataIsStatusBooked = data.isStatusBooked();
                }
            if ((dirtyFlags & 0x2000L) != 0) {
                if(dataIsStatusBooked) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read data.isStatusBooked() ? View.GONE : View.VISIBLE
                dataIsStatusBookedGONEVISIBLE = ((dataIsStatusBooked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Fetched only when showacceptrejextlayout is false, the one case where
        // tvBidPriceRangeText uses it.
        if ((dirtyFlags & 0x400L) != 0) {

                if (data != null) {
                    // read data.getBidPriceRange()
                    dataBidPriceRange = data.getBidPriceRange();
                }
        }
        // Example: showacceptrejextlayout true puts getMybidamount() in tvBidPriceRange, the same
        // string tvContractedPrice gets; false puts getBidPriceRange() there. With data null the
        // flag is false and the range local is null.
        if ((dirtyFlags & 0x28L) != 0) {
            // read data.getShowacceptrejextlayout() ? data.getMybidamount() : data.getBidPriceRange()
            tvBidPriceRangeText = ((dataShowacceptrejextlayout) ? (dataMybidamount) : (dataBidPriceRange));
        }
        // Trace: isFromAwarded false gives GONE whatever data holds. True with isStatusBooked()
        // true gives GONE. True with isStatusBooked() false, or with data null, gives VISIBLE.
        if ((dirtyFlags & 0x2cL) != 0) {
            // read safeUnbox(isFromAwarded) ? (data.isStatusBooked() ? View.GONE : View.VISIBLE) : View.GONE
            btnAssignedDriversVISIBLEGONE = ((isFromAwarded1) ? (dataIsStatusBookedGONEVISIBLE) : (android.view.View.GONE));
        }
        // Write phase: each block repeats a compute-phase mask, so a view is written only when one
        // of the inputs it depends on may have changed.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAcceptClick, btnAcceptClickStringLiveLoadsVMAcceptTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBidNow, btnBidNowStringLiveLoadsVMRespondTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRejectClick, btnRejectClickStringLiveLoadsVMRejectTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReviseBid, btnReviseBidStringLiveLoadsVMRevisedTxt);
            // mboundView24 gets the view model's label here, while its neighbour mboundView25 gets
            // the data value in the 0x2c block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, moveDateTimeTxt);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // These six labels need both view model and data, so they are rewritten when either
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAssignedDrivers, btnAssignedDriversStringLiveLoadsVMDataNoOfDriversAssignedDataTrucksWonInquiryTypeDataRentByTonnageDataNoOfAssignmentsBid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblBidPriceRange, lblBidPriceRangeStringLiveLoadsVMDataShowacceptrejextlayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPricePerTruck, lblPricePerTruckStringLiveLoadsVMInquiryTypeDataRentByTonnageDataContractedTypeTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblWeightPerTruck, lblWeightPerTruckStringLiveLoadsVMInquiryTypeDataRentByTonnage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditAssignment, tvEditAssignmentLiveLoadsVMEditAssignmentTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightPerTruck, tvWeightPerTruckStringLiveLoadsVMInquiryTypeDataRentByTonnageDataTotalWeight);
        }
        // Grouped under 0x2c because each of these four values depends on isFromAwarded and data
        // together.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.btnAssignedDrivers.setVisibility(btnAssignedDriversVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, movedatetime);
            this.mboundView26.setVisibility(mboundView26VISIBLEINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, bidclosestime);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fmscreatesdate, fmscreatesdateDataShowCreatedDate);
            // mboundView11's visibility depends only on getHidetruck(), so it is written with the
            // other data-only values.
            this.mboundView11.setVisibility(dataHidetruckGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBidPriceRange, tvBidPriceRangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommodityType, tvCommodityTypeDataCommodityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneeName, tvConsigneeNameDataShowConsigneeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractedPrice, dataMybidamount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerReference, dataShowCustomerReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoOfTrucks, tvNoOfTrucksDataTotalNoOfTrucks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectNumber, tvProjectNumberDataProjectnumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarks, showShipperRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceLine, tvServiceLineDataShowServiceLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTruckType, tvTruckTypeDataTruckname);
        }
        // Exactly one of mboundView14 and mboundView17 is VISIBLE after this block, since both
        // come from the same unboxed flag.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView14.setVisibility(mboundView14VISIBLEVISIBLEGONE);
            this.mboundView17.setVisibility(mboundView17VISIBLEVISIBLEGONE);
        }
        // Source and destination views take the raw Datainquiry values, while the broker and
        // contact views take the dataAvailable results.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationAddress, tvDestinationAddressInquiryDestinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationCity, tvDestinationCityInquiryDeliveryCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationCountry, tvDestinationCountryInquiryDeliveryCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExportBrokerEmail, tvExportBrokerEmailDataAvailableInquiryAvailableContextExportBrokerEmailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExportBrokerName, tvExportBrokerNameDataAvailableInquiryAvailableContextExportBrokerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExportBrokerNumber, tvExportBrokerNumberDataAvailableInquiryAvailableContextExportBrokerPhoneNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImportBrokerEmail, tvImportBrokerEmailDataAvailableInquiryAvailableContextImportBrokerEmailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImportBrokerName, tvImportBrokerNameDataAvailableInquiryAvailableContextImportBrokerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImportBrokerNumber, tvImportBrokerNumberDataAvailableInquiryAvailableContextImportBrokerphoneNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadingName, tvLoadingNameDataAvailableInquiryAvailableContextLoadingContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadingNumber, tvLoadingNumberDataAvailableInquiryAvailableContextLoadingContacNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceAddress, tvSourceAddressInquirySourceAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceCity, tvSourceCityInquirySourceCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceCountry, tvSourceCountryInquirySourceCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnloadingName, tvUnloadingNameDataAvailableInquiryAvailableContextUnloadingcontacName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnloadingNumber, tvUnloadingNumberDataAvailableInquiryAvailableContextUnloadingContactNumber);
        }
    }

    /**
     * Returns false because the superclass was told there are 0 observed local fields, so no
     * field-change callback is expected. Changes inside the bound objects reach the views only
     * through a setter or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
