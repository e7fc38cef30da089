/*
 * Builds a facilities picker dialog from an inflated layout and wires the OK button and eight
 * chips to FacilitiesClickListener instances told apart by an integer index. It also carries
 * dependency-injection plumbing. Either attach callback calls inject(), which builds a wrapped
 * context once, and then requests the generated component once. getContext and onGetLayoutInflater
 * hand that wrapper out in place of the plain context. The component manager is created lazily
 * under a lock the first time it is requested.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.dormeno.subway.R;

public final class FacilitiesDialogFragment extends DialogFragment implements GeneratedComponent {

   /**
    * Built by inject() only while still null, so every later getContext call returns this same
    * wrapper.
    */
   public ViewContextWrapper contextWrapper;
   /**
    * Filled from BundleFactory.isContextFixEnabled; when true, getContext keeps building and
    * returning the wrapper even while super.getContext() is null.
    */
   public boolean injected;
   /**
    * Monitor for the double-checked creation of componentManager.
    */
   public final Object lock;
   /**
    * Volatile so a thread that reads it as non-null without the lock also sees the manager fully
    * constructed.
    */
   public volatile ComponentManager componentManager;
   /**
    * Lets only the first attach, through either overload, request the generated component.
    */
   public boolean hiltInjected;

   public FacilitiesDialogFragment() {
      this.lock = new Object();
   }

   @Override
   public final Object generatedComponent() {
      // The unlocked check skips synchronization once the manager exists; the second check inside
      // the lock stops two racing threads from each creating one.
      if(this.componentManager == null) {
         synchronized(this.lock) {
            if(this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // With no base context and the context fix off, null is returned instead of wrapping a null
      // context.
      if(super.getContext() == null && !this.injected) {
         return null;
      }
      this.inject();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.inject();
      // The cast throws ClassCastException if the component is not a FacilitiesDialogInjector; its
      // result is otherwise not used.
      if(!this.hiltInjected) {
         this.hiltInjected = true;
         ((FacilitiesDialogInjector)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewContextWrapper wrapper = this.contextWrapper;
      // A null wrapper means this is the first attach, which always passes; a later attach must
      // come from the same activity the existing wrapper resolves to.
      boolean sameContext = wrapper == null || ComponentManager.findActivity(wrapper) == activity;
      ChipColors.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.inject();
      if(!this.hiltInjected) {
         this.hiltInjected = true;
         ((FacilitiesDialogInjector)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the returned inflater get a ViewContextWrapper built from the
      // original inflater and this fragment, rather than the plain context.
      return inflater.cloneInContext(new ViewContextWrapper(inflater, this));
   }

   public final void inject() {
      // Runs its body only once: after the first call contextWrapper is non-null, so later calls
      // change neither the wrapper nor injected.
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new ViewContextWrapper(context, this);
         this.injected = BundleFactory.isContextFixEnabled(super.getContext());
      }

   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      FragmentActivity activity = this.getActivity();
      int id;
      // Without an activity there is nothing to inflate into or build the dialog on, so the else
      // branch reports an illegal state.
      if(activity != null) {
         setCancelable(true);
         AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.MyDialog);
         View view = this.requireActivity().getLayoutInflater().inflate(R.layout.dialog_facilities, null, false);
         // id is set to each view's ID just before that view is looked up, so when a lookup
         // returns null the nesting falls through with id naming that view. For example, a missing
         // breastfeeding_room leaves id = R.id.breastfeeding_room for the message at the end.
         id = R.id.bicycle_storage;
         View bicycleStorage = (Chip)ViewBinder.findChildViewById(view, R.id.bicycle_storage);
         if(bicycleStorage != null) {
            id = R.id.breastfeeding_room;
            View breastfeedingRoom = (Chip)ViewBinder.findChildViewById(view, R.id.breastfeeding_room);
            if(breastfeedingRoom != null) {
               id = R.id.btn_ok;
               View okButton = (MaterialButton)ViewBinder.findChildViewById(view, R.id.btn_ok);
               if(okButton != null) {
                  id = R.id.facilities_disable;
                  View facilitiesDisable = (Chip)ViewBinder.findChildViewById(view, R.id.facilities_disable);
                  if(facilitiesDisable != null) {
                     id = R.id.issuing_unmanned_civil_complaint;
                     View issuingUnmannedCivilComplaint = (Chip)ViewBinder.findChildViewById(view, R.id.issuing_unmanned_civil_complaint);
                     if(issuingUnmannedCivilComplaint != null) {
                        id = R.id.lost_found_center;
                        View lostFoundCenter = (Chip)ViewBinder.findChildViewById(view, R.id.lost_found_center);
                        if(lostFoundCenter != null) {
                           id = R.id.storage;
                           View storage = (Chip)ViewBinder.findChildViewById(view, R.id.storage);
                           if(storage != null) {
                              id = R.id.title;
                              // title and title_layout are only checked for presence and get no
                              // listener.
                              if((TextView)ViewBinder.findChildViewById(view, R.id.title) != null) {
                                 id = R.id.title_layout;
                                 if((LinearLayout)ViewBinder.findChildViewById(view, R.id.title_layout) != null) {
                                    id = R.id.tourist_information_center;
                                    View touristInformationCenter = (Chip)ViewBinder.findChildViewById(view, R.id.tourist_information_center);
                                    if(touristInformationCenter != null) {
                                       id = R.id.transfer_parking;
                                       View transferParking = (Chip)ViewBinder.findChildViewById(view, R.id.transfer_parking);
                                       if(transferParking != null) {
                                          // The layout root is cast to FrameLayout and becomes the
                                          // dialog's custom view.
                                          FrameLayout layout = (FrameLayout)view;
                                          // The same listener class serves all nine views: index 0
                                          // is the OK button and 1 to 8 are the chips, and the
                                          // index is the only thing that tells them apart.
                                          okButton.setOnClickListener(new FacilitiesClickListener(this, 0));
                                          bicycleStorage.setOnClickListener(new FacilitiesClickListener(this, 1));
                                          transferParking.setOnClickListener(new FacilitiesClickListener(this, 2));
                                          breastfeedingRoom.setOnClickListener(new FacilitiesClickListener(this, 3));
                                          storage.setOnClickListener(new FacilitiesClickListener(this, 4));
                                          facilitiesDisable.setOnClickListener(new FacilitiesClickListener(this, 5));
                                          issuingUnmannedCivilComplaint.setOnClickListener(new FacilitiesClickListener(this, 6));
                                          lostFoundCenter.setOnClickListener(new FacilitiesClickListener(this, 7));
                                          touristInformationCenter.setOnClickListener(new FacilitiesClickListener(this, 8));
                                          ((AlertParams)builder.params).view = layout;
                                          // The layout was stored in the builder's params first,
                                          // so the created dialog shows it.
                                          return builder.create();
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached only after some required view was missing; its resource name is taken from the
         // last value of id.
         Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
         return null;
      } else {
         Preconditions.throwIllegalState("Activity cannot be null");
         return null;
      }
   }
}
