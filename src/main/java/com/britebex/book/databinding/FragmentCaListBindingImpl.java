/*
 * Concrete binding for fragment_ca_list that locates every view once, then turns setter calls into
 * bits in mDirtyFlags and applies them in executeBindings. Filter visibility sets bit 0x2, tab
 * visibility sets 0x8, a change reported by the included list binding sets 0x1, and invalidateAll
 * sets 0x10, which forces both visibility updates. executeBindings takes and clears the flags
 * under the lock, converts each Boolean to VISIBLE or GONE, sets appbarLay and the card at slot 2,
 * and then runs the included binding. The view model is only stored.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.britebex.book.R;
import com.britebex.book.v2.ca.viewmodels.CaListViewModel;

public class FragmentCaListBindingImpl extends FragmentCaListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The bindings array has 12 slots, numbered 0 to 11; slot 3 holds a container whose included
    // lay_ca_list binding goes in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(3, 
        new String[] {"lay_ca_list"},
        new int[] {4},
        new int[] {R.layout.lay_ca_list});
    // Maps view ids to fixed slots 5 to 11 of the bindings array; these views are reached by id
    // only, and executeBindings changes none of them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sv_ca, 5);
    sViewsWithIds.put(R.id.cv_filter_ca, 6);
    sViewsWithIds.put(R.id.btn_filter_ca, 7);
    sViewsWithIds.put(R.id.tv_filter_count, 8);
    sViewsWithIds.put(R.id.scroll, 9);
    sViewsWithIds.put(R.id.tab_layout, 10);
    sViewsWithIds.put(R.id.srl_ca_list, 11);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final androidx.cardview.widget.CardView mboundView2;

  @NonNull
  private final android.widget.FrameLayout mboundView3;

  /**
   * With every bit set at creation, all bindings count as pending; the constructor's invalidateAll
   * then narrows the value to 0x10.
   */
  private long mDirtyFlags = -1L;

  public FragmentCaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 12-slot array by tag, id and include,
    // so no later findViewById is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentCaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (android.widget.TextView) bindings[7]
      , (androidx.cardview.widget.CardView) bindings[6]
      , (com.britebex.book.databinding.LayCaListBinding) bindings[4]
      , (android.widget.LinearLayout) bindings[9]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
      , (android.widget.SearchView) bindings[5]
      , (com.google.android.material.tabs.TabLayout) bindings[10]
      , (android.widget.TextView) bindings[8]
      );
    // Clearing the tags that mapBindings used to locate bound views leaves those tags free for
    // other use.
    this.appbarLay.setTag(null);
    // Registers the included binding as local field 0, which is why the base constructor received
    // a count of 1 and onFieldChange handles case 0.
    setContainedBinding(this.layCaList);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first full binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them; 0x10 satisfies both the 0x12 and 0x18
        // checks in executeBindings, so both visibilities are recomputed.
        mDirtyFlags = 0x10L;
    }
    layCaList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, since executeBindings drives that binding.
    if (layCaList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id selects one setter; an unknown id returns false, so the caller can tell that the
    // variable does not belong to this layout.
    if (26 == variableId) {
      setFilterVisibleStatus((Boolean) variable);
    }
    else if (19 == variableId) {
      setCaListViewModel((CaListViewModel) variable);
    }
    else if (41 == variableId) {
      setTabVisibleStatus((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFilterVisibleStatus(@Nullable Boolean FilterVisibleStatus) {
    this.mFilterVisibleStatus = FilterVisibleStatus;
    synchronized(this) {
      // Bit 0x2 feeds the appbarLay visibility step in executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    // requestRebind defers the view update, so several setter calls made close together lead to a
    // single executeBindings.
    super.requestRebind();
  }
  /**
   * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
   * does not read it.
   */
  public void setCaListViewModel(@Nullable CaListViewModel CaListViewModel) {
    this.mCaListViewModel = CaListViewModel;
  }
  public void setTabVisibleStatus(@Nullable Boolean TabVisibleStatus) {
    this.mTabVisibleStatus = TabVisibleStatus;
    synchronized(this) {
      // Bit 0x8 feeds the visibility step for the card in slot 2.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included binding follows the same lifecycle.
    layCaList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayCaList((com.britebex.book.databinding.LayCaListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayCaList(LayCaListBinding LayCaList, int fieldId) {
    // Only fieldId 0 marks bit 0x1; any other field change of the included binding is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying the flags and then zeroing them under the lock means a setter that runs during
      // this pass sets fresh bits and gets its own later pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean filterVisibleStatus = mFilterVisibleStatus;
    java.lang.Boolean tabVisibleStatus = mTabVisibleStatus;
    int tabVisibleStatusViewVISIBLEViewGONE = 0;
    int filterVisibleStatusViewVISIBLEViewGONE = 0;
    boolean tabVisibleStatus1 = false;
    boolean filterVisibleStatus1 = false;

    // 0x12 matches either a filter change (0x2) or a full invalidation (0x10).
    if ((dirtyFlags & 0x12L) != 0) {
      // safeUnbox maps null to false, so an unset or null status gives GONE. For example,
      // setFilterVisibleStatus(null) sets 0x2; 0x2 & 0x12 is nonzero, the value unboxes to false,
      // and appbarLay becomes GONE.
      filterVisibleStatus1 = androidx.databinding.ViewDataBinding.safeUnbox(filterVisibleStatus);
      if((dirtyFlags & 0x12L) != 0) {
        if(filterVisibleStatus1) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
        filterVisibleStatusViewVISIBLEViewGONE = ((filterVisibleStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x18 matches either a tab change (0x8) or a full invalidation (0x10).
    if ((dirtyFlags & 0x18L) != 0) {
      tabVisibleStatus1 = androidx.databinding.ViewDataBinding.safeUnbox(tabVisibleStatus);
      if((dirtyFlags & 0x18L) != 0) {
        if(tabVisibleStatus1) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
        tabVisibleStatusViewVISIBLEViewGONE = ((tabVisibleStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // The filter flag drives the visibility of appbarLay, not of the filter card.
      this.appbarLay.setVisibility(filterVisibleStatusViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.mboundView2.setVisibility(tabVisibleStatusViewVISIBLEViewGONE);
    }
    // Runs the included layout's pending bindings at the end of every pass, whatever flags were
    // set.
    executeBindingsOn(layCaList);
  }
}
