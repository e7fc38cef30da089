/*
 * Shows the route list for the start, optional transit and arrival stations held in
 * RouteViewModel, with a day-of-week tab row and buttons that move or reset the base time. The
 * view is bound by hand in onCreateView; onViewCreated then sets the action bar subtitle from the
 * station names, wires the tabs and buttons, starts a route load when none exists yet, and
 * observes baseTime, routeList and errorState through the view lifecycle. Bookmark menu items are
 * shown or hidden by asking the hosting RouteActivity, which must be the activity this fragment
 * runs in, because the menu code casts to it. Picking a time or the update item sets baseTime and
 * reloads the routes.
 */
package com.dormeno.subway.ui.route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.entity.StationEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import unnamed.ActivityBase;
import unnamed.BaseFragment;
import unnamed.ButtonClickListener;
import unnamed.CacheEntry;
import unnamed.ErrorHelper;
import unnamed.ExecutorTask;
import kotlin.reflect.KClass;
import unnamed.KotlinClasses;
import unnamed.KotlinRuntime;
import unnamed.LazyHolder;
import unnamed.LazyMode;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleState;
import unnamed.LiveDataObserver;
import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;
import unnamed.ObservableValue;
import unnamed.OwnerProducer;
import unnamed.RefreshRunnable;
import unnamed.RouteLoader;
import unnamed.RouteStateCallback;
import unnamed.RouteViewModel;
import androidx.appcompat.app.ActionBar;
import unnamed.ViewBinder;
import unnamed.ViewModelFactories;
import unnamed.ViewModelScopes;
import unnamed.ViewPagerPageListener;

public final class RouteListFragment extends BaseFragment implements MenuProvider {
   /**
    * RouteViewModel resolved through the store, factory and extras producers passed to it in the
    * constructor.
    */
   public final LazyHolder viewModel$delegate;

   /**
    * Set by onCreateView when every required child view is found; each use checks it and throws if
    * it is still unset.
    */
   public LazyHolder binding;

   public RouteListFragment() {
      super();
      KClass viewModelClass = KotlinClasses.kotlinClass(RouteViewModel.class);
      OwnerProducer storeProducer = new OwnerProducer(this, 0);
      OwnerProducer extrasProducer = new OwnerProducer(this, 1);
      OwnerProducer factoryProducer = new OwnerProducer(this, 2);
      this.viewModel$delegate = new LazyHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      OwnerProducer cacheProducer = new OwnerProducer(this, 3);
      ExecutorTask cacheTask = new ExecutorTask(cacheProducer, 8);
      ViewModelFactories.lazy(LazyMode.NONE, cacheTask);
      KotlinClasses.kotlinClass(CacheEntry.class);
   }

   public final RouteViewModel getViewModel() {
      return (RouteViewModel) this.viewModel$delegate.getValue();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Looks up the five required children in order, setting missingId before each lookup so that
      // the failure message names the first view that is absent.
      View view = this.getLayoutInflater().inflate(R.layout.fragment_route_list, container, false);
      int missingId = R.id.base_time_btn;
      MaterialButton baseTimeBtn = (MaterialButton) ViewBinder.findChildViewById(view, R.id.base_time_btn);
      if (baseTimeBtn != null) {
         missingId = R.id.minus_time_btn;
         MaterialButton minusTimeBtn = (MaterialButton) ViewBinder.findChildViewById(view, R.id.minus_time_btn);
         if (minusTimeBtn != null) {
            missingId = R.id.plus_time_btn;
            MaterialButton plusTimeBtn = (MaterialButton) ViewBinder.findChildViewById(view, R.id.plus_time_btn);
            if (plusTimeBtn != null) {
               missingId = R.id.route_list_layout;
               LinearLayout routeListLayout = (LinearLayout) ViewBinder.findChildViewById(view, R.id.route_list_layout);
               if (routeListLayout != null) {
                  missingId = R.id.week_tab_layout;
                  TabLayout weekTabLayout = (TabLayout) ViewBinder.findChildViewById(view, R.id.week_tab_layout);
                  if (weekTabLayout != null) {
                     LinearLayout root;
                     // Bundles the root and its five children; the rest of the fragment reaches
                     // the views only through this holder.
                     this.binding = new LazyHolder(root = (LinearLayout) view, baseTimeBtn, minusTimeBtn, plusTimeBtn, routeListLayout, weekTabLayout);
                     return root;
                  }
               }
            }
         }
      }

      // For example, when base_time_btn and minus_time_btn exist but plus_time_btn does not,
      // missingId is still plus_time_btn and its resource name is reported.
      ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      FragmentActivity activity = this.requireActivity();
      ActionBar actionBar = ((ActivityBase) activity).getSupportActionBar();
      // Shared by both English branches below, so an arrival without an English name leaves the
      // last segment empty.
      String arrivalNameEn = "";
      if (actionBar != null) {
         String subtitle;
         if (this.getViewModel().transitStation == null) {
            StringBuilder builder = new StringBuilder();
            StationEntity start = this.getViewModel().startStation;
            String startName;
            if (start == null || (startName = start.getNameKo()) == null) {
               startName = "";
            }
            // Names are joined with a bullet: start A and arrival B give "A•B", and with transit T
            // the result is "A•T•B". A missing name leaves its segment empty, as in "•B".
            StringBuilder withStart = builder.append(startName).append('\u2022');
            StationEntity arrival = this.getViewModel().arrivalStation;
            String arrivalName;
            if (arrival == null || (arrivalName = arrival.getNameKo()) == null) {
               arrivalName = "";
            }
            subtitle = withStart.append(arrivalName).toString();
         } else {
            StringBuilder builder = new StringBuilder();
            StationEntity start = this.getViewModel().startStation;
            String startName;
            if (start == null || (startName = start.getNameKo()) == null) {
               startName = "";
            }
            StringBuilder withStart = builder.append(startName).append('\u2022');
            StationEntity transit = this.getViewModel().transitStation;
            String transitName;
            if (transit == null || (transitName = transit.getNameKo()) == null) {
               transitName = "";
            }
            StringBuilder withTransit = withStart.append(transitName).append('\u2022');
            StationEntity arrival = this.getViewModel().arrivalStation;
            String arrivalName;
            if (arrival == null || (arrivalName = arrival.getNameKo()) == null) {
               arrivalName = "";
            }
            subtitle = withTransit.append(arrivalName).toString();
         }
         actionBar.setSubtitle(subtitle);
      }

      // Outside the Korean locale the subtitle uses the English station names
      if (!KotlinRuntime.areEqual(Locale.getDefault().getDisplayLanguage(), Locale.KOREA.getDisplayLanguage())) {
         FragmentActivity activity1 = this.requireActivity();
         ActionBar actionBar1 = ((ActivityBase) activity1).getSupportActionBar();
         if (actionBar1 != null) {
            String subtitle;
            if (this.getViewModel().transitStation == null) {
               StringBuilder builder = new StringBuilder();
               StationEntity start = this.getViewModel().startStation;
               String startName;
               if (start == null || (startName = start.getNameEn()) == null) {
                  startName = "";
               }
               StringBuilder withStart = builder.append(startName).append('\u2022');
               StationEntity arrival = this.getViewModel().arrivalStation;
               if (arrival != null) {
                  String arrivalName = arrival.getNameEn();
                  if (arrivalName != null) {
                     arrivalNameEn = arrivalName;
                  }
               }
               subtitle = withStart.append(arrivalNameEn).toString();
            } else {
               StringBuilder builder = new StringBuilder();
               StationEntity start = this.getViewModel().startStation;
               String startName;
               if (start == null || (startName = start.getNameEn()) == null) {
                  startName = "";
               }
               StringBuilder withStart = builder.append(startName).append('\u2022');
               StationEntity transit = this.getViewModel().transitStation;
               String transitName;
               if (transit == null || (transitName = transit.getNameEn()) == null) {
                  transitName = "";
               }
               StringBuilder withTransit = withStart.append(transitName).append('\u2022');
               StationEntity arrival = this.getViewModel().arrivalStation;
               if (arrival != null) {
                  String arrivalName = arrival.getNameEn();
                  if (arrivalName != null) {
                     arrivalNameEn = arrivalName;
                  }
               }
               subtitle = withTransit.append(arrivalNameEn).toString();
            }
            actionBar1.setSubtitle(subtitle);
         }
      }

      LazyHolder binding = this.binding;
      if (binding == null) {
         KotlinRuntime.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // mode counts from 1, so a value of 1 picks the first tab. TabLayout.getTabAt gives
      // null for an index out of range.
      TabLayout.Tab selectedTab = ((TabLayout) binding.weekTabLayout).getTabAt(this.getViewModel().mode - 1);
      binding = this.binding;
      if (binding == null) {
         KotlinRuntime.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((TabLayout) binding.weekTabLayout).selectTab(selectedTab);
      binding = this.binding;
      if (binding == null) {
         KotlinRuntime.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((TabLayout) binding.weekTabLayout).addOnTabSelectedListener(new ViewPagerPageListener(this, 1));
      binding = this.binding;
      if (binding == null) {
         KotlinRuntime.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((MaterialButton) binding.baseTimeBtn).setOnClickListener(new ButtonClickListener(this, 0));
      binding = this.binding;
      if (binding == null) {
         KotlinRuntime.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((MaterialButton) binding.minusTimeBtn).setOnClickListener(new ButtonClickListener(this, 1));
      binding = this.binding;
      if (binding == null) {
         KotlinRuntime.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((MaterialButton) binding.plusTimeBtn).setOnClickListener(new ButtonClickListener(this, 2));
      binding = this.binding;
      if (binding == null) {
         KotlinRuntime.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((LinearLayout) binding.routeListLayout).removeAllViews();

      // Load the routes only when none were loaded before
      if ((ArrayList) this.getViewModel().routeList.getValue() == null) {
         RouteViewModel viewModel = this.getViewModel();
         KotlinRuntime.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new RouteLoader(viewModel, null, 9), 3);
      }

      // These observers use the view lifecycle as owner, so they stay active for as long as
      // the fragment view does.
      ObservableValue baseTime = this.getViewModel().baseTime;
      LifecycleOwner baseTimeOwner = this.getViewLifecycleOwner();
      RouteStateCallback baseTimeCallback = new RouteStateCallback(this, 0);
      baseTime.observe(baseTimeOwner, new LiveDataObserver(baseTimeCallback, 6));
      ObservableValue routeList = this.getViewModel().routeList;
      LifecycleOwner routeListOwner = this.getViewLifecycleOwner();
      RouteStateCallback routeListCallback = new RouteStateCallback(this, 1);
      routeList.observe(routeListOwner, new LiveDataObserver(routeListCallback, 6));
      ObservableValue errorState = this.getViewModel().errorState;
      LifecycleOwner errorStateOwner = this.getViewLifecycleOwner();
      RouteStateCallback errorStateCallback = new RouteStateCallback(this, 2);
      errorState.observe(errorStateOwner, new LiveDataObserver(errorStateCallback, 6));
      // Registering against the view lifecycle with RESUMED shows the menu items only while the
      // view is resumed and removes them once the view is destroyed.
      MenuHost menuHost = this.requireActivity();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      menuHost.addMenuProvider(this, viewLifecycleOwner, LifecycleState.RESUMED);
   }

   @Override
   public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
      menuInflater.inflate(R.menu.menu_route_list, menu);
   }

   @Override
   public final void onPrepareMenu(Menu menu) {
      // Without both a start and an arrival, the menu items keep the visibility they were inflated
      // with.
      StationEntity start = this.getViewModel().startStation;
      if (start != null) {
         StationEntity arrival = this.getViewModel().arrivalStation;
         if (arrival != null) {
            FragmentActivity activity = this.requireActivity();
            // Exactly one of the add and remove items is visible, depending on whether the route
            // is stored as marked.
            if (((RouteActivity) activity).isBookmarked(start, this.getViewModel().transitStation, arrival)) {
               MenuItem addItem = menu.findItem(R.id.action_add_bookmark);
               if (addItem != null) {
                  addItem.setVisible(false);
               }
               MenuItem removeItem = menu.findItem(R.id.action_remove_bookmark);
               if (removeItem != null) {
                  removeItem.setVisible(true);
                  return;
               }
            } else {
               MenuItem addItem = menu.findItem(R.id.action_add_bookmark);
               if (addItem != null) {
                  addItem.setVisible(true);
               }
               MenuItem removeItem = menu.findItem(R.id.action_remove_bookmark);
               if (removeItem != null) {
                  removeItem.setVisible(false);
               }
            }
         }
      }
   }

   @Override
   public final boolean onMenuItemSelected(MenuItem menuItem) {
      int itemId = menuItem.getItemId();
      // Returns false for any other item, so other menu providers and the activity can still
      // handle it.
      if (itemId != R.id.action_add_bookmark) {
         if (itemId != R.id.action_remove_bookmark) {
            if (itemId != R.id.action_update) {
               return false;
            }
            // Resets the base time to now and reloads with the first argument true, the same call
            // setTimeOfDay makes.
            this.getViewModel().baseTime.setValue(Calendar.getInstance());
            Calendar calendar = (Calendar) this.getViewModel().baseTime.getValue();
            if (calendar != null) {
               this.getViewModel().loadRoutes(true, calendar);
            }
            return true;
         }
         // Removal stores the route as an unmarked row through addBookmarkDisabled; nothing
         // happens without both a start and an arrival.
         StationEntity start = this.getViewModel().startStation;
         if (start != null) {
            StationEntity arrival = this.getViewModel().arrivalStation;
            if (arrival != null) {
               FragmentActivity activity = this.requireActivity();
               ((RouteActivity) activity).addBookmarkDisabled(start, this.getViewModel().transitStation, arrival);
            }
         }
         LazyHolder binding = this.binding;
         if (binding == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((LinearLayout) binding.routeListLayout).post(new RefreshRunnable(this, 1));
         return true;
      }
      // Adding stores a marked row for the current stations, then queues the matching refresh.
      StationEntity start = this.getViewModel().startStation;
      if (start != null) {
         StationEntity arrival = this.getViewModel().arrivalStation;
         if (arrival != null) {
            FragmentActivity activity = this.requireActivity();
            ((RouteActivity) activity).addBookmark(start, this.getViewModel().transitStation, arrival);
         }
      }
      LazyHolder binding = this.binding;
      if (binding == null) {
         KotlinRuntime.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((LinearLayout) binding.routeListLayout).post(new RefreshRunnable(this, 0));
      return true;
   }

   /**
    * Keeps today's date and the current seconds, changing only the hour of day and the minute; for
    * example, at 14:05:17, setTimeOfDay(8, 30) gives today at 08:30:17. The stored value is then
    * read back and used to reload the routes.
    */
   public final void setTimeOfDay(int hour, int minute) {
      Calendar calendar = Calendar.getInstance();
      calendar.set(11, hour);
      calendar.set(12, minute);
      this.getViewModel().baseTime.setValue(calendar);
      Calendar baseTime = (Calendar) this.getViewModel().baseTime.getValue();
      if (baseTime != null) {
         this.getViewModel().loadRoutes(true, baseTime);
      }
   }
}
