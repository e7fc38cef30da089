/*
 * Builds a dialog listing stop times for one train code, day type and region, with its DAO
 * supplied through a Hilt component. onAttach creates a context wrapper and injects metroDao once.
 * onCreateDialog then restores stationTime, dayType and region from saved state if present, checks
 * the inflated layout's views, and fills the title, button and day label. It runs a blocking query
 * and posts an action for the row matching the chosen station. onSaveInstanceState writes the same
 * three values under the keys onCreateDialog reads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dormeno.subway.R;
import com.dormeno.subway.data.db.AppDatabase;
import com.dormeno.subway.data.db.entity.StationTimeEntity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StationStopDialogFragment extends DialogFragment implements ComponentProvider {

	public MetroDao metroDao;
	public StationTimeEntity stationTime;
	/**
	 * 2 and 3 select the Saturday and Sunday label and colour; any other value shows the weekday
	 * label.
	 */
	public int dayType = 1;
	/**
	 * "Se" is also the fallback when the saved bundle or stationTime has no region.
	 */
	public String region = "Se";

	public StationStopDialogFragment() {
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Activity context = getActivity();
		if (context == null) {
			Errors.throwIllegalState("Activity cannot be null");
			return null;
		}
		// Saved values override the constructor arguments, so the state survives when the
		// framework recreates the fragment through the no-argument constructor.
		if (savedInstanceState != null) {
			stationTime = savedInstanceState.getParcelable("station_time");
			dayType = savedInstanceState.getInt("day_type");
			region = savedInstanceState.getString("region", "Se");
		}
		setCancelable(true);

		AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.MyDialog);

		View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_subway_stop_station, null, false);
		// Holds the id of the view being looked up, reported if it is missing.
		int missingId = R.id.btn_layout;
		// Each nested check sets missingId before its lookup, so the error after the chain names
		// the first absent view; if list_view is missing, the message names list_view.
		if ((LinearLayout) ViewLookup.findChildViewById(view, R.id.btn_layout) != null) {
			missingId = R.id.btn_ok;
			MaterialButton btnOk = (MaterialButton) ViewLookup.findChildViewById(view, R.id.btn_ok);
			if (btnOk != null) {
				missingId = R.id.list_view;
				RecyclerView listView = (RecyclerView) ViewLookup.findChildViewById(view, R.id.list_view);
				if (listView != null) {
					missingId = R.id.title;
					TextView title = (TextView) ViewLookup.findChildViewById(view, R.id.title);
					if (title != null) {
						missingId = R.id.title_layout;
						if ((LinearLayout) ViewLookup.findChildViewById(view, R.id.title_layout) != null) {
							missingId = R.id.week;
							TextView week = (TextView) ViewLookup.findChildViewById(view, R.id.week);
							if (week != null) {
								DialogSubwayStopStationBinding binding =
										new DialogSubwayStopStationBinding((FrameLayout) view, btnOk, listView, title, week);

								title.setText(getString(R.string.stop_station_info));
								btnOk.setText(getString(R.string.confirm));
								btnOk.setOnClickListener(new ClickAction(this, 17));

								switch (dayType) {
									case 2:
										week.setTextColor(requireContext().getColor(R.color.colorLightBlue500));
										week.setText(getString(R.string.saturday));
										break;
									case 3:
										week.setTextColor(requireContext().getColor(R.color.colorRed500));
										week.setText(getString(R.string.sunday));
										break;
									default:
										week.setTextColor(requireContext().getColor(R.color.colorTextPrimary));
										week.setText(getString(R.string.weekday));
										break;
								}

								// metroDao is set only by injectIfNecessary during onAttach; if it
								// is still null, the Kotlin uninitialized-property error is
								// raised.
								if (metroDao == null) {
									Intrinsics.throwUninitializedPropertyAccessException("metroDao");
									throw null;
								}
								listView.setAdapter(new StationTimeAdapter(metroDao, stationTime, new ItemDiffCallback(4)));

								if (metroDao == null) {
									Intrinsics.throwUninitializedPropertyAccessException("metroDao");
									throw null;
								}
								String trainCode;
								// A null stationTime or train code becomes an empty string before
								// it goes into the query.
								if (stationTime == null || (trainCode = stationTime.getTrainCode()) == null) {
									trainCode = "";
								}
								// The query result is copied into a mutable list so that one more
								// row can be appended below.
								ArrayList<StationTimeEntity> stationTimeList = CollectionUtils.toMutableList(
										(List) DbUtil.performBlocking(((StationDao) metroDao).database, true, false,
												new StopStationQuery(trainCode, dayType, region)));
								// For any train type other than "ITX", including a null
								// stationTime, one more row is appended with only the station name
								// and region set, falling back to an empty name and "Se".
								if (!Intrinsics.areEqual(stationTime != null ? stationTime.getTrainType() : null, "ITX")) {
									String stationName;
									if (stationTime == null || (stationName = stationTime.getStationName()) == null) {
										stationName = "";
									}
									String stationRegion;
									if (stationTime == null || (stationRegion = stationTime.getRegion()) == null) {
										stationRegion = "Se";
									}
									StationTimeEntity itxStation =
											new StationTimeEntity(
													0L,
													null,
													0,
													0,
													0,
													null,
													stationName,
													null,
													false,
													null,
													stationRegion,
													"",
													"");
									stationTimeList.add(itxStation);
								}
								// The adapter set above is read back and cast to
								// StationTimeAdapter to receive the list.
								RecyclerView.Adapter adapterSub = listView.getAdapter();
								((StationTimeAdapter) adapterSub).submitList(stationTimeList);

								// Linear search for the first row whose code equals the selected
								// station's code; a match at index 3 posts a ViewAction for 3
								// after 250 ms, and no match posts nothing.
								int idx = 0;
								int size = stationTimeList.size();
								while (idx < size) {
									if (!Intrinsics.areEqual(stationTimeList.get(idx).getCode(), stationTime != null ? stationTime.getCode() : null)) {
										++idx;
									} else {
										binding.listView.postDelayed(new ViewAction(binding, idx, 5), 250L);
										break;
									}
								}
								((DialogParams) builder.params).view = binding.root;
								return builder.create();
							}
						}
					}
				}
			}
		}
		// Reached only when one of the lookups above returned null.
		Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		return null;
	}

	public StationStopDialogFragment(StationTimeEntity stationTime, int dayType, String region) {
		this();
		this.stationTime = stationTime;
		this.dayType = dayType;
		this.region = region;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The keys and value types must match the reads at the top of onCreateDialog.
		outState.putParcelable("station_time", stationTime);
		outState.putInt("day_type", dayType);
		outState.putString("region", region);

	}

	/**
	 * Created once by ensureContextWrapper and returned by getContext in place of the framework
	 * context.
	 */
	public ViewContextWrapper contextWrapper;

	/**
	 * Read through BundleFactory.readContextFlag, it lets getContext return the wrapper even when
	 * the framework context is null.
	 */
	public boolean contextInjected = false;

	/**
	 * Together with lock, it gives generatedComponent double-checked creation; volatile makes the
	 * manager built under the lock visible to other threads.
	 */
	public volatile ComponentManager componentManager;
	public final Object lock = new Object();
	/**
	 * Makes injectIfNecessary act once, even though both onAttach overloads call it.
	 */
	public boolean injected = false;

	@Override
	public ViewModelFactory getDefaultViewModelProviderFactory() {
		return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		injectIfNecessary();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewContextWrapper wrapper = contextWrapper;
		// Fails when a later attach brings an activity different from the one the existing wrapper
		// resolves to.
		StateChecks.check(
				wrapper == null || ComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not"
						+ " be retained.");
		ensureContextWrapper();
		injectIfNecessary();
	}

	public void injectIfNecessary() {
		if (!injected) {
			injected = true;
			// The singleton component is reached through generatedComponent(), so the component
			// manager is created here on first injection.
			SingletonComponentImpl singletonComponent =
					((FragmentComponentImpl) (StationStopDialogFragment_GeneratedInjector) generatedComponent()).singletonComponent;
			AppDatabase appDatabase = (AppDatabase) singletonComponent.appDatabaseProvider.get();
			metroDao = singletonComponent.metroDao();
		}
	}

	public void ensureContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = new ViewContextWrapper(super.getContext(), this);
			contextInjected = BundleFactory.readContextFlag(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// Returns null only when the framework context is gone and the context flag was not set;
		// otherwise it returns the wrapper, created on demand.
		if (super.getContext() == null && !contextInjected) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned around a ViewContextWrapper so that views inflated through it get
		// the wrapped context.
		return layoutInflater.cloneInContext(new ViewContextWrapper(layoutInflater, this));
	}

	@Override
	public Object generatedComponent() {
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new ComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}
}
