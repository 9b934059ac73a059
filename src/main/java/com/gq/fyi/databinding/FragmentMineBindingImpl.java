/*
 * Binds the mine fragment layout to a MineViewModel. Setting the view model, or any of its five
 * observable fields changing, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then re-reads only the fields whose own bit, the view model bit or the full-rebind bit is set,
 * re-registers listeners on them, and pushes the values to the views. The bits are 0x1 isMember,
 * 0x2 userName, 0x4 vipTips, 0x8 login, 0x10 headImage, 0x20 view model and 0x40 full rebind;
 * onFieldChange maps local field ids 0 to 4 onto the first five.
 */
package com.gq.fyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.frame.base.BindingAdapterKt;
import com.gq.fyi.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views are found by id rather than by binding tag; slots 8 and 10 become menuLayout
        // and menuList, and slot 9 gets no field.
        sViewsWithIds.put(R.id.clVip, 8);
        sViewsWithIds.put(R.id.ivVip, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    public FragmentMineBindingImpl(@NonNull
    View root, @Nullable
    androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent,
                                    Object[] bindings) {
        // Slot order follows the layout's binding tags, not the field order; for example,
        // loginLayout comes from slot 7 and avatarView from slot 1.
        super(bindingComponent, root, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[7])
                ,
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[6])
                ,
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[8])
                ,
                ((android.widget.ImageView) bindings[1])
                ,
                ((androidx.recyclerview.widget.RecyclerView) bindings[10])
                ,
                ((com.common.frame.widget.MediumBoldTextView) bindings[5])
                ,
                ((android.widget.TextView) bindings[3])
                ,
                ((android.widget.TextView) bindings[2])
                ,
                ((com.common.frame.widget.MediumBoldTextView) bindings[4])
        );
        // Only views with binding expressions had binding tags, so menuLayout and menuList, which
        // were found by id, are left alone here.
        this.loginLayout.setTag(null);
        this.vipLayout.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.memberBadge.setTag(null);
        this.lockHint.setTag(null);
        this.userNameView.setTag(null);
        this.vipTipsView.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask tested in executeBindings includes 0x40, so a
                // full invalidation re-reads all five fields and runs every setter.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the view model variable
        if (5 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed with id 5.
            this.mViewModel = (com.gq.fyi.ui.mine.MineViewModel) variable;
            synchronized(this) {
                // Bit 0x20 is part of every field mask, so a new view model makes the next pass
                // re-read and re-register all five fields; the 0x40-only block is still skipped.
                mDirtyFlags |= 0x20L;
            }
            // Tells listeners on this binding that property 5 changed.
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            // Unknown ids are reported back as not set, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These unchecked casts rely on executeBindings having registered each local id
                // with the field type it expects here.
                return onChangeViewModelIsMember(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelUserName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelVipTips(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelLogin(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 4 :
                return onChangeViewModelHeadImage(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        // Ids outside 0 to 4 are ignored and report no change.
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMember, int fieldId) {
        // Returning true tells the base class a rebind is needed; bit 0x1 makes the next pass
        // refresh only memberBadge.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // On a change, bit 0x2 makes the next pass re-read userName and set only userNameView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVipTips(androidx.databinding.ObservableField<java.lang.String> ViewModelVipTips, int fieldId) {
        // Bit 0x4 limits the next pass to re-reading vipTips and setting vipTipsView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLogin, int fieldId) {
        // Bit 0x8 makes the next pass re-apply visibility to loginLayout, vipLayout and lockHint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadImage(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadImage, int fieldId) {
        // Bit 0x10 makes the next pass reload the avatar image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single view model even if setVariable runs
        // meanwhile.
        com.gq.fyi.ui.mine.MineViewModel viewModel = mViewModel;
        String viewModelHeadImageGet = null;
        String viewModelUserNameGet = null;
        String viewModelVipTipsGet = null;
        String memberBadgeText = null;
        boolean viewModelLoginGet = false;
        boolean viewModelLoginNot = false;

        // 0x7f is the union of the seven input bits, and every setter mask below lies inside it.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means isMember, view model or full rebind; for example, after setVariable only
            // 0x20 is set, 0x20 & 0x61 is nonzero, and this block runs.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Boolean> viewModelIsMember = null;
                if (viewModel != null) {
                    viewModelIsMember = viewModel.isMember();
                }
                // Registers a listener on local id 0 for this observable, replacing any earlier
                // one; a null observable, as with a null view model, removes it.
                updateRegistration(0, viewModelIsMember);
                // safeUnbox turns a missing field or a null value into false.
                boolean viewModelIsMemberGet = ViewDataBinding.safeUnbox(viewModelIsMember != null ? viewModelIsMember.get() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    // Records in the working flags which branch of the membership choice was
                    // taken.
                    dirtyFlags |= viewModelIsMemberGet ? 0x100L : 0x80L;
                }
                // The badge gets one of two fixed strings, chosen by the membership flag.
                memberBadgeText = viewModelIsMemberGet ? "\u7acb\u5373\u7eed\u8d39" : "\u89e3\u9501\u529f\u80fd";
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelUserName = null;
                if (viewModel != null) {
                    viewModelUserName = viewModel.getUserName();
                }
                // Registering on slot 1 makes a later userName change arrive at onFieldChange with
                // local id 1.
                updateRegistration(1, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelVipTips = null;
                if (viewModel != null) {
                    viewModelVipTips = viewModel.getVipTips();
                }
                updateRegistration(2, viewModelVipTips);
                if (viewModelVipTips != null) {
                    viewModelVipTipsGet = viewModelVipTips.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Boolean> viewModelLogin = null;
                if (viewModel != null) {
                    viewModelLogin = viewModel.getLogin();
                }
                updateRegistration(3, viewModelLogin);
                viewModelLoginGet = ViewDataBinding.safeUnbox(viewModelLogin != null ? viewModelLogin.get() : null);
                // lockHint gets the opposite flag from the two login-dependent layouts.
                viewModelLoginNot = !viewModelLoginGet;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelHeadImage = null;
                if (viewModel != null) {
                    viewModelHeadImage = viewModel.getHeadImage();
                }
                updateRegistration(4, viewModelHeadImage);
                if (viewModelHeadImage != null) {
                    viewModelHeadImageGet = viewModelHeadImage.get();
                }
            }
        }
        // Uses the same 0x68 mask as the read above, so viewModelLoginGet has always been computed
        // when it is used here.
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapterKt.visible(this.loginLayout, viewModelLoginGet);
            BindingAdapterKt.visible(this.vipLayout, viewModelLoginGet);
            BindingAdapterKt.visible(this.lockHint, viewModelLoginNot);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // A null view model or head image passes null, alongside the ic_no_pic drawable.
            BindingAdapterKt.loadCircleImage(this.avatarView, viewModelHeadImageGet,
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_no_pic));
        }
        // Status-bar padding and the badge gradient do not depend on the view model, so they run
        // only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapterKt.setStatusBarPaddingTop(this.mboundView0, true);
            BindingAdapterKt.createGradientBg(this.memberBadge, 13, "#FFFEE7B9", "#FFFDECD4");
        }
        // With no view model the flag unboxes to false, so the badge still gets the non-member
        // string rather than null.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.memberBadge, memberBadgeText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // userName and vipTips are passed through as read, so a null value reaches the
            // TextView as null.
            TextViewBindingAdapter.setText(this.userNameView, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.vipTipsView, viewModelVipTipsGet);
        }
    }
}
