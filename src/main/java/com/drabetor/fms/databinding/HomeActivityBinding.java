/*
 * Gives typed handles to the home screen layout. These cover three summary cards, a set of label
 * and count text views, a pie chart from the MPAndroidChart library and a pull-to-refresh
 * container. It also holds two nested bindings for included layouts. Two bindable values are kept
 * in protected fields: a click listener and a HomeDataModel. Subclasses implement both setters,
 * and the getters simply return the stored fields. As in the sibling bindings, overloads without a
 * component argument forward with the default component, and the deprecated overloads pass
 * R.layout.home_activity to the library.
 */
package com.drabetor.fms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.drabetor.fms.R;
import com.drabetor.fms.repository.model.dashboard.HomeDataModel;

public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomBar1Binding bottobar;

  @NonNull
  public final MaterialCardView cardCompleted;

  @NonNull
  public final MaterialCardView cardOnGoing;

  @NonNull
  public final MaterialCardView cardUpComing;

  @NonNull
  public final TopBarHomeBinding include;

  @NonNull
  public final AppCompatTextView lblBiddingDetails;

  @NonNull
  public final AppCompatTextView lblCompleted;

  @NonNull
  public final AppCompatTextView lblExpired;

  @NonNull
  public final AppCompatTextView lblOnGoing;

  @NonNull
  public final AppCompatTextView lblOrderDetails;

  @NonNull
  public final AppCompatTextView lblPending;

  @NonNull
  public final AppCompatTextView lblPendingAmount;

  @NonNull
  public final AppCompatTextView lblProgress;

  @NonNull
  public final AppCompatTextView lblTodayIncome;

  @NonNull
  public final AppCompatTextView lblUpcoming;

  @NonNull
  public final AppCompatTextView lblWon;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final AppCompatTextView tvCompletedCount;

  @NonNull
  public final AppCompatTextView tvExpiredCount;

  @NonNull
  public final AppCompatTextView tvNoChartData;

  @NonNull
  public final AppCompatTextView tvOngoingCount;

  @NonNull
  public final AppCompatTextView tvPendingAmount;

  @NonNull
  public final AppCompatTextView tvPendingCount;

  @NonNull
  public final AppCompatTextView tvProgressCount;

  @NonNull
  public final AppCompatTextView tvTodayIncome;

  @NonNull
  public final AppCompatTextView tvTotalEarnings;

  @NonNull
  public final AppCompatTextView tvUpcomingCount;

  @NonNull
  public final AppCompatTextView tvWonCount;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected HomeDataModel mData;

  /**
   * The long argument list is stored field by field without checks. Its order must line up exactly
   * with the subclass's argument list, because two adjacent text views swapped in the call would
   * compile and still show data in the wrong place.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBar1Binding bottobar, MaterialCardView cardCompleted, MaterialCardView cardOnGoing,
      MaterialCardView cardUpComing, TopBarHomeBinding include,
      AppCompatTextView lblBiddingDetails, AppCompatTextView lblCompleted,
      AppCompatTextView lblExpired, AppCompatTextView lblOnGoing,
      AppCompatTextView lblOrderDetails, AppCompatTextView lblPending,
      AppCompatTextView lblPendingAmount, AppCompatTextView lblProgress,
      AppCompatTextView lblTodayIncome, AppCompatTextView lblUpcoming, AppCompatTextView lblWon,
      PieChart pieChart, SwipeRefreshLayout swipeRefreshView, AppCompatTextView tvCompletedCount,
      AppCompatTextView tvExpiredCount, AppCompatTextView tvNoChartData,
      AppCompatTextView tvOngoingCount, AppCompatTextView tvPendingAmount,
      AppCompatTextView tvPendingCount, AppCompatTextView tvProgressCount,
      AppCompatTextView tvTodayIncome, AppCompatTextView tvTotalEarnings,
      AppCompatTextView tvUpcomingCount, AppCompatTextView tvWonCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottobar = bottobar;
    this.cardCompleted = cardCompleted;
    this.cardOnGoing = cardOnGoing;
    this.cardUpComing = cardUpComing;
    this.include = include;
    this.lblBiddingDetails = lblBiddingDetails;
    this.lblCompleted = lblCompleted;
    this.lblExpired = lblExpired;
    this.lblOnGoing = lblOnGoing;
    this.lblOrderDetails = lblOrderDetails;
    this.lblPending = lblPending;
    this.lblPendingAmount = lblPendingAmount;
    this.lblProgress = lblProgress;
    this.lblTodayIncome = lblTodayIncome;
    this.lblUpcoming = lblUpcoming;
    this.lblWon = lblWon;
    this.pieChart = pieChart;
    this.swipeRefreshView = swipeRefreshView;
    this.tvCompletedCount = tvCompletedCount;
    this.tvExpiredCount = tvExpiredCount;
    this.tvNoChartData = tvNoChartData;
    this.tvOngoingCount = tvOngoingCount;
    this.tvPendingAmount = tvPendingAmount;
    this.tvPendingCount = tvPendingCount;
    this.tvProgressCount = tvProgressCount;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTotalEarnings = tvTotalEarnings;
    this.tvUpcomingCount = tvUpcomingCount;
    this.tvWonCount = tvWonCount;
  }

  /**
   * Abstract, so storing the listener and scheduling the rebind that applies it belong to the
   * concrete class.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract, so how the model is kept and when the views are refreshed from it belong to the
   * concrete class; null is an allowed value.
   */
  public abstract void setData(@Nullable HomeDataModel data);

  @Nullable
  public HomeDataModel getData() {
    // Returns the stored model without forcing a rebind, so it can be newer than what the views
    // show until pending bindings run.
    return mData;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, and the caller must set it as
    // content or add it to a container.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once, which then must be non-null.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
  }

  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the home layout, since the library chooses the
    // binding class by this layout id.
    return (HomeActivityBinding)bind(component, view, R.layout.home_activity);
  }
}
