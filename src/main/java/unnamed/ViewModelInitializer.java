/*
 * Runs one of sixteen numbered actions, or a default one, against a single stored target each time
 * invoke is called. The code and the target are fixed when the object is built, so every call
 * takes the same branch. Most branches inflate an activity's layout, look up each required child
 * view by id in a fixed order and pack the views into a binding, failing with the resource name of
 * the first id that is missing. The other branches do one of these: give a filter group a default
 * order and a key sort, gather class-path roots from directories and from jar manifests by reading
 * each jar's zip directory, run a Callable or Runnable, fetch saved-state handles, attach a
 * Recreator, resolve a descriptor or enqueue a work chain. Any throwable from a branch leaves
 * invoke unchanged through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.work.WorkContinuation;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.naver.maps.map.MapView;
import com.dormeno.subway.R;
import com.dormeno.subway.ui.info.StationInfoActivity;
import com.dormeno.subway.ui.realtime.RealtimeListActivity;
import com.dormeno.subway.ui.route.RouteActivity;
import com.dormeno.subway.ui.set.SettingActivity;
import com.dormeno.subway.ui.time.TimetableActivity;
import com.dormeno.subway.ui.widget.RealtimeAppWidgetConfigureActivity;
import com.dormeno.subway.ui.widget.RouteAppWidgetConfigureActivity;
import com.dormeno.subway.ui.widget.TimeAppWidgetConfigureActivity;
import com.dormeno.subway.view.MetroMapView;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.builders.ListBuilder;

/**
 * Implements Producer with two final fields that invoke reads on every call. No other state is
 * kept between calls, so calling invoke twice repeats the whole action, for example inflating a
 * second layout.
 */
public final class ViewModelInitializer implements Producer {
    /**
     * Selects the branch in invoke. Values 0 to 15 have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int type;
    /**
     * The object each branch casts to the type it needs. A code paired with a target of the wrong
     * class fails at that cast with a ClassCastException.
     */
    public final Object target;

    /**
     * The target comes first and the code second, which is the reverse of the field order. Callers
     * must pass them in this order.
     */
    public ViewModelInitializer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Binding cases inflate a layout and return its binding object. Case 4 returns the Callable's
     * result, and case 5 returns the unit value. Cases 10 and 11 return the target, with case 11
     * first replacing it with the resolved descriptor. Any type outside 0 to 15, including
     * negative values, is handled as a WorkContinuation.
     */
    @Override
    public final Object invoke() {
        // Every throwable raised inside the switch is caught at the end and passed to rethrow, so
        // checked exceptions from Callable.call, URI parsing or zip reading leave this method
        // unwrapped.
        try {
            // Shared result for the branches that only cause a side effect: case 5, case 9 and the
            // default branch return it.
            kotlin.Unit done = UnitValue.INSTANCE;
            // Held in a local so that case 11 can replace it before the common return at the end.
            // Case 10 returns it unchanged.
            Object value = this.target;
            switch (this.type) {
                // Builds the binding for the realtime widget setup screen. Four views are stored
                // and three more only have to be present.
                case 0: {
                    Activity activity = (RealtimeAppWidgetConfigureActivity) value;
                    int defaultValue = RealtimeAppWidgetConfigureActivity.defaultValue;
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    // Inflated with no parent and attachToRoot false, so the returned view is the
                    // layout's own root and is not added to any hierarchy yet.
                    View view = layoutInflater.inflate(R.layout.realtime_app_widget_configure, null, false);
                    int missingId;
                    // Each lookup below first records its id in missingId and then leaves this
                    // labelled block as soon as a lookup returns null. The code after the block
                    // therefore knows which id was missing. If toolbar is the first one missing,
                    // missingId holds R.id.toolbar.
                    missingView: {
                        missingId = R.id.add_widget;
                        MaterialButton addWidget = (MaterialButton) BindingViews.find(view, R.id.add_widget);
                        if (addWidget == null) break missingView;
                        missingId = R.id.app_bar;
                        // Checked only for presence: the app bar must exist, but it is not passed
                        // to the binding.
                        if ((AppBarLayout) BindingViews.find(view, R.id.app_bar) == null) break missingView;
                        missingId = R.id.choose_region;
                        AutoCompleteTextView chooseRegion = (AutoCompleteTextView) BindingViews.find(view, R.id.choose_region);
                        if (chooseRegion == null) break missingView;
                        missingId = R.id.choose_region_layout;
                        if ((TextInputLayout) BindingViews.find(view, R.id.choose_region_layout) == null) break missingView;
                        missingId = R.id.station_edit;
                        AutoCompleteTextView stationEdit = (AutoCompleteTextView) BindingViews.find(view, R.id.station_edit);
                        if (stationEdit == null) break missingView;
                        missingId = R.id.station_layout;
                        if ((MaterialCardView) BindingViews.find(view, R.id.station_layout) == null) break missingView;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) BindingViews.find(view, R.id.toolbar);
                        if (toolbar == null) break missingView;
                        // This cast assumes the layout's root element is a ConstraintLayout. A
                        // different root type fails here with a ClassCastException, not with the
                        // missing-view message.
                        ConstraintLayout root = (ConstraintLayout) view;
                        return new RealtimeWidgetConfigureBinding(root, addWidget, chooseRegion, stationEdit, toolbar);
                    }
                    // Reports the full resource name of the first missing id, which
                    // getResourceName builds from the same Resources that inflated the layout.
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                // Builds the binding for the realtime list screen. The ad views, map, line chips
                // and control buttons must all be present, and they are checked in the order given
                // here.
                case 1: {
                    Activity activity = (RealtimeListActivity) value;
                    int defaultValue = RealtimeListActivity.DEFAULT_VIEW_TYPE;
                    // Same inflation rule as case 0: no parent, not attached.
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_realtime_list, null, false);
                    int missingId;
                    missingView: {
                        missingId = R.id.ad_divider;
                        // Looked up as a plain View, with no cast, so any view type with this id
                        // is accepted.
                        View adDivider = BindingViews.find(view, R.id.ad_divider);
                        if (adDivider == null) break missingView;
                        missingId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) BindingViews.find(view, R.id.ad_layout);
                        if (adLayout == null) break missingView;
                        missingId = R.id.adView;
                        AdView adView = (AdView) BindingViews.find(view, R.id.adView);
                        if (adView == null) break missingView;
                        missingId = R.id.adaptive_ad_frame;
                        FrameLayout adaptiveAdFrame = (FrameLayout) BindingViews.find(view, R.id.adaptive_ad_frame);
                        if (adaptiveAdFrame == null) break missingView;
                        missingId = R.id.adfitView;
                        BannerAdView adfitView = (BannerAdView) BindingViews.find(view, R.id.adfitView);
                        if (adfitView == null) break missingView;
                        missingId = R.id.app_bar;
                        // The app bar, header layout and alert text are only checked for presence.
                        // Their order still decides which id is reported when more than one is
                        // missing.
                        if ((AppBarLayout) BindingViews.find(view, R.id.app_bar) == null) break missingView;
                        missingId = R.id.change_view_btn;
                        MaterialButton changeViewBtn = (MaterialButton) BindingViews.find(view, R.id.change_view_btn);
                        if (changeViewBtn == null) break missingView;
                        missingId = R.id.count_progressbar;
                        CircularProgressIndicator countProgressbar = (CircularProgressIndicator) BindingViews.find(view, R.id.count_progressbar);
                        if (countProgressbar == null) break missingView;
                        missingId = R.id.header_layout;
                        if ((LinearLayout) BindingViews.find(view, R.id.header_layout) == null) break missingView;
                        missingId = R.id.lines_alert;
                        if ((TextView) BindingViews.find(view, R.id.lines_alert) == null) break missingView;
                        missingId = R.id.lines_layout;
                        ChipGroup linesLayout = (ChipGroup) BindingViews.find(view, R.id.lines_layout);
                        if (linesLayout == null) break missingView;
                        missingId = R.id.list_view;
                        RecyclerView listView = (RecyclerView) BindingViews.find(view, R.id.list_view);
                        if (listView == null) break missingView;
                        missingId = R.id.metro_map_view;
                        MetroMapView metroMapView = (MetroMapView) BindingViews.find(view, R.id.metro_map_view);
                        if (metroMapView == null) break missingView;
                        missingId = R.id.refresh_btn;
                        MaterialButton refreshBtn = (MaterialButton) BindingViews.find(view, R.id.refresh_btn);
                        if (refreshBtn == null) break missingView;
                        missingId = R.id.refresh_progressbar;
                        CircularProgressIndicator refreshProgressbar = (CircularProgressIndicator) BindingViews.find(view, R.id.refresh_progressbar);
                        if (refreshProgressbar == null) break missingView;
                        missingId = R.id.scroll_lines_layout;
                        HorizontalScrollView scrollLinesLayout = (HorizontalScrollView) BindingViews.find(view, R.id.scroll_lines_layout);
                        if (scrollLinesLayout == null) break missingView;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) BindingViews.find(view, R.id.toolbar);
                        if (toolbar == null) break missingView;
                        missingId = R.id.zoom_in_btn;
                        MaterialButton zoomInBtn = (MaterialButton) BindingViews.find(view, R.id.zoom_in_btn);
                        if (zoomInBtn == null) break missingView;
                        missingId = R.id.zoom_layout;
                        LinearLayout zoomLayout = (LinearLayout) BindingViews.find(view, R.id.zoom_layout);
                        if (zoomLayout == null) break missingView;
                        missingId = R.id.zoom_out_btn;
                        MaterialButton zoomOutBtn = (MaterialButton) BindingViews.find(view, R.id.zoom_out_btn);
                        if (zoomOutBtn == null) break missingView;
                        // The binding receives the views in a fixed order that matches its
                        // constructor parameters. Adding a required view means updating both the
                        // lookup chain and this argument list.
                        ConstraintLayout root = (ConstraintLayout) view;
                        return new RealtimeBinding(root, adDivider, adLayout, adView,
                                adaptiveAdFrame, adfitView, changeViewBtn, countProgressbar,
                                linesLayout, listView, metroMapView, refreshBtn,
                                refreshProgressbar, scrollLinesLayout, toolbar, zoomInBtn,
                                zoomLayout, zoomOutBtn);
                    }
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                // Rebuilds a filter list so that a default order is present and every field-filter
                // group sorts on the document key. For example, [A, C, G] with A an ordinary
                // filter, C a ConstantFilter and G a group sorted on x gives [A, DEFAULT_ORDER, C,
                // G'], where G' sorts on x and then on FieldRef.KEY ascending.
                case 2: {
                    ZipFilterGroup group = (ZipFilterGroup) value;
                    // The builder collects the output in input order, and BundleUtils.build turns
                    // it into the result at the end.
                    ListBuilder result = BundleUtils.newBuilder();
                    ArrayList filters = group.filters;
                    int size = filters.size();
                    // Becomes true once a default order or a field-filter group has been added.
                    // After that, DEFAULT_ORDER is not inserted again.
                    boolean defaultAdded = false;
                    int filterIndex = 0;
                    while (filterIndex < size) {
                        FieldFilter filter = (FieldFilter) filters.get(filterIndex);
                        // The index is advanced before the filter is classified, so every continue
                        // below moves on to the next filter.
                        filterIndex++;
                        if (!(filter instanceof ConstantFilter)) {
                            if (filter instanceof FieldFilterGroup) {
                                FieldFilterGroup filterGroup = (FieldFilterGroup) filter;
                                // The group's existing sort fields are scanned from the first one;
                                // the first field that matches wins.
                                SortField[] sortFields = filterGroup.sortFields;
                                int length = sortFields.length;
                                int keyIndex = 0;
                                // Look for a sort on the document key
                                while (true) {
                                    // If the loop runs past the last field, keyIndex is set to -1
                                    // to mean that no key sort was found. An empty sortFields
                                    // array gives -1 at once.
                                    if (keyIndex >= length) {
                                        keyIndex = -1;
                                        break;
                                    }
                                    // Only a FieldRef transport has a name. Any other transport
                                    // becomes null, and null is what gets compared with the key
                                    // name.
                                    Transport transport = sortFields[keyIndex].transport;
                                    FieldRef fieldRef;
                                    if (transport instanceof FieldRef) {
                                        fieldRef = (FieldRef) transport;
                                    } else {
                                        fieldRef = null;
                                    }
                                    // Stops at the first sort field whose name is the key name,
                                    // leaving keyIndex at that position, which is 0 or more.
                                    if (Equality.areEqual(fieldRef != null ? fieldRef.name : null, "__name__")) {
                                        break;
                                    }
                                    keyIndex++;
                                }
                                // A group that already sorts on the key is added as it is.
                                // Otherwise it is replaced by a copy whose sort fields have a key
                                // sort appended.
                                if (keyIndex < 0) {
                                    Object defaultOrder = FieldFilterGroup.DEFAULT_ORDER;
                                    List list = Arrays.asList(sortFields);
                                    FieldRef key = FieldRef.KEY;
                                    SortDirection direction = SortDirection.ASCENDING;
                                    // Appends an ascending FieldRef.KEY sort after the existing
                                    // fields, so the earlier sorts keep their priority. Sorts [x,
                                    // y] become [x, y, KEY ascending].
                                    SortField[] withKey = (SortField[]) CollectionUtils.append(list, new SortField(key, direction)).toArray(new SortField[0]);
                                    Options options = filterGroup.options;
                                    // The copy keeps the original group's options, so only the
                                    // sort list changes.
                                    filterGroup = new FieldFilterGroup(withKey, options);
                                }
                                // A group counts as the default order, so a ConstantFilter that
                                // comes later gets no DEFAULT_ORDER inserted before it.
                                result.add(filterGroup);
                                defaultAdded = true;
                                continue;
                            }
                            // Filters that are neither constant nor field-filter groups pass
                            // through unchanged and leave defaultAdded as it is.
                            result.add(filter);
                            continue;
                        }
                        // DEFAULT_ORDER is inserted just before the first ConstantFilter, and only
                        // when no group or default order came before it.
                        if (!defaultAdded) {
                            result.add(FieldFilterGroup.DEFAULT_ORDER);
                            defaultAdded = true;
                        }
                        result.add(filter);
                    }
                    // Guarantees at least one ordering entry. An empty filter list gives
                    // [DEFAULT_ORDER], and [A] gives [A, DEFAULT_ORDER].
                    if (!defaultAdded) {
                        result.add(FieldFilterGroup.DEFAULT_ORDER);
                    }
                    return BundleUtils.build(result);
                }
                // Collects the roots visible to the loader's ClassLoader: first every directory
                // root reached through a file URL, then one archive root for each manifest found
                // inside a local jar.
                case 3: {
                    FileLoader loader = (FileLoader) value;
                    ClassLoader classLoader = loader.classLoader;
                    Storage storage = loader.storage;
                    // Asks the class loader for every resource matching the empty name. Each URL
                    // it returns is treated as a candidate root.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList list = Collections.list(resources);
                    ArrayList roots = new ArrayList<>();
                    int size = list.size();
                    int resourceIndex = 0;
                    while (resourceIndex < size) {
                        URL url = (URL) list.get(resourceIndex);
                        resourceIndex++;
                        RequestWrapper root;
                        // Only file URLs are turned into roots. A URL with any other protocol
                        // yields null and is dropped below.
                        if (!Equality.areEqual(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            String separator = ZipPath.SEPARATOR;
                            URI uri = url.toURI();
                            // The URL is turned into a URI and then into a File, which is
                            // converted to the path type that the storage-backed root expects.
                            ZipPath path = PathUtils.toPath(new File(uri));
                            root = new RequestWrapper(storage, path);
                        }
                        if (root != null) {
                            roots.add(root);
                        }
                    }
                    // Each manifest URL is used to find the jar file that contains it. Directory
                    // manifests do not start with the jar:file: prefix and are skipped.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList manifestList = Collections.list(manifests);
                    ArrayList jarRoots = new ArrayList<>();
                    int manifestCount = manifestList.size();
                    int manifestIndex = 0;
                    while (manifestIndex < manifestCount) {
                        URL url = (URL) manifestList.get(manifestIndex);
                        manifestIndex++;
                        String location = url.toString();
                        RequestWrapper jarRoot = null;
                        if (StringChecks.startsWith(location, "jar:file:", false)) {
                            // Finds the '!' that separates the archive location from the entry
                            // path inside it. A result of -1 means there is none, and the URL adds
                            // no root.
                            int separatorIndex = StringSearch.indexOf(6, location, "!");
                            if (separatorIndex != -1) {
                                String separator = ZipPath.SEPARATOR;
                                // Removes the leading "jar:" and everything from the '!' on. For
                                // example, "jar:file:/lib/a.jar!/META-INF/MANIFEST.MF" becomes
                                // "file:/lib/a.jar".
                                URI uri = URI.create(location.substring(4, separatorIndex));
                                ZipPath path = PathUtils.toPath(new File(uri));
                                // The opened source must be closed on every path. The catch at the
                                // end of this try closes it on failure, and the code after the try
                                // closes it on success.
                                BufferSource source = storage.open(path);
                                ZipArchive archive;
                                try {
                                    long fileSize = source.size();
                                    // The last possible start of the end record lies 22 bytes
                                    // before the end of the file. A 21-byte file gives -1 and is
                                    // rejected at once.
                                    long scanOffset = fileSize - 22L;
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + source.size());
                                    }
                                    // Sets the lowest offset the backward scan may reach, never
                                    // below 0. A 100-byte file scans from 78 down to 0, and a
                                    // 70000-byte file scans from 69978 down to 4442.
                                    long stopOffset = Math.max(fileSize - 65558L, 0L);
                                    EndRecord record = null;
                                    int commentLength = 0;
                                    // Scan backwards for the end of central directory record
                                    while (true) {
                                        // A new reader is made at each candidate offset and closed
                                        // before the next step, so only one reader is open at a
                                        // time during the scan.
                                        ZipReader reader = new ZipReader(source.at(scanOffset));
                                        try {
                                            // Reads four little-endian bytes and compares them
                                            // with the end-record signature. A mismatch leaves
                                            // record null and moves the scan one byte back.
                                            if (reader.readIntLe() == 101010256) {
                                                // Masking with 0xffff reads each 16-bit field as
                                                // unsigned, so stored bits that would read as -1
                                                // give 65535.
                                                int diskNumber = reader.readShortLe() & 0xffff;
                                                int directoryDisk = reader.readShortLe() & 0xffff;
                                                long entryCount = reader.readShortLe() & 0xffff;
                                                short totalEntries = reader.readShortLe();
                                                // The two entry counts must agree and both disk
                                                // numbers must be zero. Any other combination is
                                                // rejected as a spanned archive.
                                                if (entryCount != (totalEntries & 0xffff) || diskNumber != 0 || directoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips four bytes that are not needed here, so the
                                                // next read lands on the central directory offset.
                                                reader.skip(4L);
                                                // Masking with 0xffffffffL widens the 32-bit offset
                                                // without sign extension, so stored bits 0x80000000
                                                // become 2147483648 rather than a negative value.
                                                long directoryOffset = reader.readIntLe() & 0xffffffffL;
                                                // The comment length is stored in commentLength
                                                // outside the loop, so a zip64 record found later
                                                // can reuse it.
                                                commentLength = reader.readShortLe() & 0xffff;
                                                record = new EndRecord(entryCount, directoryOffset, commentLength);
                                                // Reads the comment bytes that follow the record.
                                                // The text is not kept, and a comment shorter than
                                                // the stated length fails inside this reader.
                                                reader.readText(commentLength);
                                            }
                                        } catch (Throwable readError) {
                                            // On a read error the reader is closed and the same
                                            // error rethrown. Here a failure in close replaces the
                                            // read error instead of being attached to it.
                                            reader.close();
                                            throw readError;
                                        }
                                        reader.close();
                                        if (record != null) {
                                            break;
                                        }
                                        // Moves one byte towards the start of the file. The scan
                                        // stops with an error once it passes stopOffset, so at
                                        // most stopOffset to fileSize-22 is searched.
                                        scanOffset += -1L;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A zip64 locator may precede the end record
                                    long locatorOffset = scanOffset - 20L;
                                    // Only positive offsets are read, so an end record at offset
                                    // 20 or less skips the zip64 step and keeps the 32-bit values.
                                    if (locatorOffset > 0L) {
                                        ZipReader locator = new ZipReader(source.at(locatorOffset));
                                        try {
                                            // When these four bytes do not match the locator
                                            // signature, nothing else is read, and the end record
                                            // found by the scan stands.
                                            if (locator.readIntLe() == 117853008) {
                                                int locatorDisk = locator.readIntLe();
                                                long zip64Offset = locator.readLongLe();
                                                // The int that follows the 64-bit offset must equal
                                                // 1 and the locator's disk must be 0. Otherwise the
                                                // archive is rejected as spanned.
                                                if (locator.readIntLe() != 1 || locatorDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Opens a third reader at the offset the locator
                                                // gives and expects the zip64 record to start there.
                                                ZipReader zip64Reader = new ZipReader(source.at(zip64Offset));
                                                try {
                                                    int signature = zip64Reader.readIntLe();
                                                    // Both the expected and the actual signature appear
                                                    // in hex in the message, so a misplaced offset can
                                                    // be seen directly.
                                                    if (signature != 101075792) {
                                                        String message = "bad zip: expected "
                                                                + QueryHelper.hexOf(101075792) + " but was "
                                                                + QueryHelper.hexOf(signature);
                                                        throw new IOException(message);
                                                    }
                                                    // Skips the 12 bytes between the signature and the
                                                    // disk numbers, which are not used.
                                                    zip64Reader.skip(12L);
                                                    int diskNumber = zip64Reader.readIntLe();
                                                    int directoryDisk = zip64Reader.readIntLe();
                                                    long entryCount = zip64Reader.readLongLe();
                                                    // The two 64-bit entry counts must match and both
                                                    // disk numbers must be zero, the same rule as for
                                                    // the 32-bit record.
                                                    if (entryCount != zip64Reader.readLongLe() || diskNumber != 0 || directoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips 8 unused bytes, so the next read is the
                                                    // 64-bit central directory offset.
                                                    zip64Reader.skip(8L);
                                                    long directoryOffset = zip64Reader.readLongLe();
                                                    // Replaces the 32-bit record with 64-bit counts and
                                                    // offsets while keeping the comment length taken
                                                    // from the end record.
                                                    record = new EndRecord(entryCount, directoryOffset, commentLength);
                                                } catch (Throwable readError) {
                                                    try {
                                                        zip64Reader.close();
                                                    } catch (Throwable closeError) {
                                                        // A failure while closing is attached to the read
                                                        // error as suppressed, so the caller sees the read
                                                        // error first.
                                                        TaskPriority.addSuppressed(readError, closeError);
                                                    }
                                                    throw readError;
                                                }
                                                zip64Reader.close();
                                            }
                                        } catch (Throwable readError) {
                                            try {
                                                locator.close();
                                            } catch (Throwable closeError) {
                                                TaskPriority.addSuppressed(readError, closeError);
                                            }
                                            throw readError;
                                        }
                                        locator.close();
                                    }
                                    ArrayList entries = new ArrayList<>();
                                    // The record is never null here: the scan loop ends only by
                                    // breaking with a record set or by throwing.
                                    ZipReader directory = new ZipReader(source.at(record.centralDirectoryOffset));
                                    try {
                                        long entryCount = record.entryCount;
                                        // Reads exactly entryCount entries through the one reader
                                        // placed at the directory offset. A count of zero reads
                                        // nothing and gives an empty index.
                                        for (long entryNumber = 0L; entryNumber < entryCount; entryNumber += 1L) {
                                            LocalHeader header = QueryHelper.readEntry(directory);
                                            // Every local header must begin before the central
                                            // directory. An entry whose offset points at or past
                                            // the directory rejects the whole archive.
                                            if (header.offset >= record.centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            ZipPath rootPath = FileLoader.ROOT;
                                            // Only entries whose path Logger3.keepPath accepts go
                                            // into the index. The rest are read, so that the
                                            // reader advances past them, and then dropped.
                                            if (Logger3.keepPath(header.path)) {
                                                entries.add(header);
                                            }
                                        }
                                    } catch (Throwable readError) {
                                        try {
                                            directory.close();
                                        } catch (Throwable closeError) {
                                            TaskPriority.addSuppressed(readError, closeError);
                                        }
                                        throw readError;
                                    }
                                    directory.close();
                                    // The kept entries are turned into the map that the archive
                                    // serves lookups from.
                                    LinkedHashMap entriesByPath = QueryHelper.buildIndex(entries);
                                    archive = new ZipArchive(path, storage, entriesByPath);
                                } catch (Throwable zipError) {
                                    try {
                                        source.close();
                                    } catch (Throwable closeError) {
                                        TaskPriority.addSuppressed(zipError, closeError);
                                    }
                                    throw zipError;
                                }
                                // The index is already built, so a failure while closing after a
                                // successful read is ignored and the archive is still returned.
                                try {
                                    source.close();
                                } catch (Throwable ignored) {
                                }
                                ZipPath archiveRoot = FileLoader.ROOT;
                                // The jar root wraps the archive, not the storage, so paths under
                                // it are resolved inside the jar.
                                jarRoot = new RequestWrapper(archive, archiveRoot);
                            }
                        }
                        // jarRoot stays null for URLs without the jar:file: prefix or without a
                        // '!', and such URLs add nothing.
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // Directory roots are passed first and jar roots second. Each manifest found
                    // adds one archive root.
                    return CollectionUtils.concat(roots, jarRoots);
                }
                // Returns whatever the Callable produces. A checked exception it throws reaches
                // the caller through rethrow without being wrapped.
                case 4:
                    return ((Callable) value).call();
                // The Runnable produces no value, so the shared unit value is returned in its
                // place.
                case 5:
                    ((Runnable) value).run();
                    return done;
                // Builds the route screen binding. The loading bar, app bar and navigation host
                // only need to be present, and the loading layout is kept.
                case 6: {
                    Activity activity = (RouteActivity) value;
                    int defaultRequestCode = RouteActivity.DEFAULT_REQUEST_CODE;
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_route, null, false);
                    int missingId;
                    missingView: {
                        missingId = R.id.ad_divider;
                        View adDivider = BindingViews.find(view, R.id.ad_divider);
                        if (adDivider == null) break missingView;
                        missingId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) BindingViews.find(view, R.id.ad_layout);
                        if (adLayout == null) break missingView;
                        missingId = R.id.adView;
                        AdView adView = (AdView) BindingViews.find(view, R.id.adView);
                        if (adView == null) break missingView;
                        missingId = R.id.adaptive_ad_frame;
                        FrameLayout adaptiveAdFrame = (FrameLayout) BindingViews.find(view, R.id.adaptive_ad_frame);
                        if (adaptiveAdFrame == null) break missingView;
                        missingId = R.id.adfitView;
                        BannerAdView adfitView = (BannerAdView) BindingViews.find(view, R.id.adfitView);
                        if (adfitView == null) break missingView;
                        missingId = R.id.app_bar;
                        if ((AppBarLayout) BindingViews.find(view, R.id.app_bar) == null) break missingView;
                        missingId = R.id.loading_bar;
                        // The loading bar must exist even though only its surrounding loading
                        // layout is passed to the binding.
                        if ((CircularProgressIndicator) BindingViews.find(view, R.id.loading_bar) == null) break missingView;
                        missingId = R.id.loading_layout;
                        FrameLayout loadingLayout = (FrameLayout) BindingViews.find(view, R.id.loading_layout);
                        if (loadingLayout == null) break missingView;
                        missingId = R.id.nav_host_fragment;
                        // The fragment container is checked for presence only. A layout without it
                        // fails here before the toolbar is looked up.
                        if ((FragmentContainerView) BindingViews.find(view, R.id.nav_host_fragment) == null) break missingView;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) BindingViews.find(view, R.id.toolbar);
                        if (toolbar == null) break missingView;
                        ConstraintLayout root = (ConstraintLayout) view;
                        // Receives eight views in constructor order, with the root first.
                        return new ActivityRouteBinding(root, adDivider, adLayout, adView, adaptiveAdFrame,
                                adfitView, loadingLayout, toolbar);
                    }
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                // Builds the route widget setup binding, which has start and end station fields in
                // addition to the region chooser.
                case 7: {
                    Activity activity = (RouteAppWidgetConfigureActivity) value;
                    int defaultValue = RouteAppWidgetConfigureActivity.defaultValue;
                    View view = activity.getLayoutInflater()
                            .inflate(R.layout.route_app_widget_configure, null, false);
                    int missingId;
                    missingView: {
                        missingId = R.id.add_widget;
                        MaterialButton addWidget = (MaterialButton) BindingViews.find(view, R.id.add_widget);
                        if (addWidget == null) break missingView;
                        missingId = R.id.app_bar;
                        if ((AppBarLayout) BindingViews.find(view, R.id.app_bar) == null) break missingView;
                        missingId = R.id.choose_region;
                        AutoCompleteTextView chooseRegion = (AutoCompleteTextView) BindingViews.find(view, R.id.choose_region);
                        if (chooseRegion == null) break missingView;
                        missingId = R.id.choose_region_layout;
                        if ((TextInputLayout) BindingViews.find(view, R.id.choose_region_layout) == null) break missingView;
                        // The end station fields are checked before the start station ones, so
                        // when both are missing the end station id is reported.
                        missingId = R.id.end_station_edit;
                        AutoCompleteTextView endStationEdit = (AutoCompleteTextView) BindingViews.find(view, R.id.end_station_edit);
                        if (endStationEdit == null) break missingView;
                        missingId = R.id.end_station_layout;
                        if ((MaterialCardView) BindingViews.find(view, R.id.end_station_layout) == null) break missingView;
                        missingId = R.id.start_station_edit;
                        AutoCompleteTextView startStationEdit = (AutoCompleteTextView) BindingViews.find(view, R.id.start_station_edit);
                        if (startStationEdit == null) break missingView;
                        missingId = R.id.start_station_layout;
                        if ((MaterialCardView) BindingViews.find(view, R.id.start_station_layout) == null) break missingView;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) BindingViews.find(view, R.id.toolbar);
                        if (toolbar == null) break missingView;
                        ConstraintLayout root = (ConstraintLayout) view;
                        // Each card that holds a station field is checked only for presence; the
                        // binding keeps the text fields.
                        return new RouteBinding(root, addWidget, chooseRegion, endStationEdit, startStationEdit, toolbar);
                    }
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                case 8:
                    // Returns what SavedStateHandleSupport gives for the target's ViewModel store,
                    // so the target must be a ViewModelStoreOwner.
                    return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) value);
                case 9: {
                    // The target must be both the registry owner and a lifecycle owner, because
                    // its lifecycle is what receives the observer.
                    SavedStateRegistryOwner holder = (SavedStateRegistryOwner) value;
                    // The observer is given the holder itself, and the unit value is returned.
                    holder.getLifecycle().addObserver(new Recreator(holder));
                    return done;
                }
                case 10:
                    // Returns the target unchanged through the common return after the switch.
                    break;
                case 11: {
                    GeneratedDescriptor descriptor = (GeneratedDescriptor) value;
                    // Replaces the value with the resolved result before the common return, so
                    // case 11 returns the resolution and not the descriptor.
                    value = TaskPriority.resolve(descriptor, descriptor.typeParameters);
                    break;
                }
                // Builds the settings screen binding, which checks the most views of any branch
                // here and has a LinearLayout root.
                case 12: {
                    Activity activity = (SettingActivity) value;
                    int defaultSettingValue = SettingActivity.DEFAULT_VALUE;
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_setting, null, false);
                    int missingId;
                    missingView: {
                        missingId = R.id.ad_divider;
                        View adDivider = BindingViews.find(view, R.id.ad_divider);
                        if (adDivider == null) break missingView;
                        missingId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) BindingViews.find(view, R.id.ad_layout);
                        if (adLayout == null) break missingView;
                        missingId = R.id.adView;
                        AdView adView = (AdView) BindingViews.find(view, R.id.adView);
                        if (adView == null) break missingView;
                        missingId = R.id.adaptive_ad_frame;
                        FrameLayout adaptiveAdFrame = (FrameLayout) BindingViews.find(view, R.id.adaptive_ad_frame);
                        if (adaptiveAdFrame == null) break missingView;
                        missingId = R.id.adfitView;
                        BannerAdView adfitView = (BannerAdView) BindingViews.find(view, R.id.adfitView);
                        if (adfitView == null) break missingView;
                        // The admin button, layout and password field are required. A layout
                        // missing any of them fails before the language buttons are checked.
                        missingId = R.id.admin_btn;
                        MaterialButton adminBtn = (MaterialButton) BindingViews.find(view, R.id.admin_btn);
                        if (adminBtn == null) break missingView;
                        missingId = R.id.admin_layout;
                        LinearLayout adminLayout = (LinearLayout) BindingViews.find(view, R.id.admin_layout);
                        if (adminLayout == null) break missingView;
                        missingId = R.id.admin_pw_edit;
                        EditText adminPwEdit = (EditText) BindingViews.find(view, R.id.admin_pw_edit);
                        if (adminPwEdit == null) break missingView;
                        missingId = R.id.app_bar;
                        if ((AppBarLayout) BindingViews.find(view, R.id.app_bar) == null) break missingView;
                        missingId = R.id.en_lang_btn;
                        MaterialRadioButton enLangBtn = (MaterialRadioButton) BindingViews.find(view, R.id.en_lang_btn);
                        if (enLangBtn == null) break missingView;
                        missingId = R.id.ko_lang_btn;
                        MaterialRadioButton koLangBtn = (MaterialRadioButton) BindingViews.find(view, R.id.ko_lang_btn);
                        if (koLangBtn == null) break missingView;
                        missingId = R.id.lang_radio_group;
                        RadioGroup langRadioGroup = (RadioGroup) BindingViews.find(view, R.id.lang_radio_group);
                        if (langRadioGroup == null) break missingView;
                        missingId = R.id.lang_sel_label;
                        // The three label views are checked only for presence; the binding keeps
                        // privacyLabel but not these.
                        if ((TextView) BindingViews.find(view, R.id.lang_sel_label) == null) break missingView;
                        missingId = R.id.map_provider_label;
                        if ((TextView) BindingViews.find(view, R.id.map_provider_label) == null) break missingView;
                        missingId = R.id.map_provider_summary;
                        if ((TextView) BindingViews.find(view, R.id.map_provider_summary) == null) break missingView;
                        missingId = R.id.privacy_label;
                        TextView privacyLabel = (TextView) BindingViews.find(view, R.id.privacy_label);
                        if (privacyLabel == null) break missingView;
                        missingId = R.id.show_weather_switch;
                        SwitchMaterial showWeatherSwitch = (SwitchMaterial) BindingViews.find(view, R.id.show_weather_switch);
                        if (showWeatherSwitch == null) break missingView;
                        missingId = R.id.station_indicator_layout;
                        // The nested layout is found as a plain View and then wrapped by
                        // StationNameBinding.bind, whose own checks apply to its children.
                        View stationIndicatorView = BindingViews.find(view, R.id.station_indicator_layout);
                        if (stationIndicatorView == null) break missingView;
                        StationNameBinding stationIndicator = StationNameBinding.bind(stationIndicatorView);
                        missingId = R.id.system_lang_btn;
                        MaterialRadioButton systemLangBtn = (MaterialRadioButton) BindingViews.find(view, R.id.system_lang_btn);
                        if (systemLangBtn == null) break missingView;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) BindingViews.find(view, R.id.toolbar);
                        if (toolbar == null) break missingView;
                        missingId = R.id.up_down_position_switch;
                        SwitchMaterial upDownPositionSwitch = (SwitchMaterial) BindingViews.find(view, R.id.up_down_position_switch);
                        if (upDownPositionSwitch == null) break missingView;
                        missingId = R.id.walk_speed_label;
                        TextView walkSpeedLabel = (TextView) BindingViews.find(view, R.id.walk_speed_label);
                        if (walkSpeedLabel == null) break missingView;
                        missingId = R.id.walk_speed_slider;
                        Slider walkSpeedSlider = (Slider) BindingViews.find(view, R.id.walk_speed_slider);
                        if (walkSpeedSlider == null) break missingView;
                        // Unlike the other screens, this layout's root must be a LinearLayout, or
                        // the cast fails.
                        LinearLayout root = (LinearLayout) view;
                        return new ActivitySettingBinding(root, adDivider, adLayout, adView,
                                adaptiveAdFrame, adfitView, adminBtn, adminLayout, adminPwEdit,
                                enLangBtn, koLangBtn, langRadioGroup, privacyLabel,
                                showWeatherSwitch, stationIndicator, systemLangBtn, toolbar,
                                upDownPositionSwitch, walkSpeedLabel, walkSpeedSlider);
                    }
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                // Builds the station info binding, which has a nested bottom sheet with its own
                // chain of required views.
                case 13: {
                    Activity activity = (StationInfoActivity) value;
                    int defaultIndex = StationInfoActivity.DEFAULT_INDEX;
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_station_info, null, false);
                    int missingId;
                    missingView: {
                        missingId = R.id.ad_divider;
                        View adDivider = BindingViews.find(view, R.id.ad_divider);
                        if (adDivider == null) break missingView;
                        missingId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) BindingViews.find(view, R.id.ad_layout);
                        if (adLayout == null) break missingView;
                        missingId = R.id.adView;
                        AdView adView = (AdView) BindingViews.find(view, R.id.adView);
                        if (adView == null) break missingView;
                        missingId = R.id.adaptive_ad_frame;
                        FrameLayout adaptiveAdFrame = (FrameLayout) BindingViews.find(view, R.id.adaptive_ad_frame);
                        if (adaptiveAdFrame == null) break missingView;
                        missingId = R.id.adfitView;
                        BannerAdView adfitView = (BannerAdView) BindingViews.find(view, R.id.adfitView);
                        if (adfitView == null) break missingView;
                        missingId = R.id.around_place_btn;
                        Chip aroundPlaceBtn = (Chip) BindingViews.find(view, R.id.around_place_btn);
                        if (aroundPlaceBtn == null) break missingView;
                        missingId = R.id.back_btn;
                        FloatingActionButton backBtn = (FloatingActionButton) BindingViews.find(view, R.id.back_btn);
                        if (backBtn == null) break missingView;
                        missingId = R.id.back_btn_layout;
                        RelativeLayout backBtnLayout = (RelativeLayout) BindingViews.find(view, R.id.back_btn_layout);
                        if (backBtnLayout == null) break missingView;
                        missingId = R.id.bottom_sheet_layout;
                        // The bottom sheet is found as a plain View. Its children are looked up
                        // inside it, not in the whole layout.
                        View bottomSheet = BindingViews.find(view, R.id.bottom_sheet_layout);
                        if (bottomSheet == null) break missingView;
                        // Views inside the bottom sheet are reported against the sheet itself
                        int missingSheetId;
                        // The sheet's missing ids are tracked in a separate variable, so a missing
                        // sheet child is reported apart from a missing top-level view.
                        missingSheetView: {
                            missingSheetId = R.id.address_label;
                            if ((TextView) BindingViews.find(bottomSheet, R.id.address_label) == null) break missingSheetView;
                            missingSheetId = R.id.address_txt;
                            TextView addressTxt = (TextView) BindingViews.find(bottomSheet, R.id.address_txt);
                            if (addressTxt == null) break missingSheetView;
                            missingSheetId = R.id.exit_label;
                            if ((TextView) BindingViews.find(bottomSheet, R.id.exit_label) == null) break missingSheetView;
                            missingSheetId = R.id.exit_txt;
                            TextView exitTxt = (TextView) BindingViews.find(bottomSheet, R.id.exit_txt);
                            if (exitTxt == null) break missingSheetView;
                            missingSheetId = R.id.facilities_label;
                            if ((TextView) BindingViews.find(bottomSheet, R.id.facilities_label) == null) break missingSheetView;
                            missingSheetId = R.id.facilities_txt;
                            TextView facilitiesTxt = (TextView) BindingViews.find(bottomSheet, R.id.facilities_txt);
                            if (facilitiesTxt == null) break missingSheetView;
                            missingSheetId = R.id.facility_info_label;
                            if ((TextView) BindingViews.find(bottomSheet, R.id.facility_info_label) == null) break missingSheetView;
                            missingSheetId = R.id.facility_info_txt;
                            TextView facilityInfoTxt = (TextView) BindingViews.find(bottomSheet, R.id.facility_info_txt);
                            if (facilityInfoTxt == null) break missingSheetView;
                            missingSheetId = R.id.info_layout;
                            if ((LinearLayout) BindingViews.find(bottomSheet, R.id.info_layout) == null) break missingSheetView;
                            missingSheetId = R.id.lines_layout;
                            ChipGroup linesLayout = (ChipGroup) BindingViews.find(bottomSheet, R.id.lines_layout);
                            if (linesLayout == null) break missingSheetView;
                            missingSheetId = R.id.phone_label;
                            if ((TextView) BindingViews.find(bottomSheet, R.id.phone_label) == null) break missingSheetView;
                            missingSheetId = R.id.phone_txt;
                            TextView phoneTxt = (TextView) BindingViews.find(bottomSheet, R.id.phone_txt);
                            if (phoneTxt == null) break missingSheetView;
                            missingSheetId = R.id.timetable_btn;
                            FloatingActionButton timetableBtn = (FloatingActionButton) BindingViews.find(bottomSheet, R.id.timetable_btn);
                            if (timetableBtn == null) break missingSheetView;
                            // The sheet binding is filled field by field. Label views checked
                            // above are left out and only the value views and controls are stored.
                            ConstraintLayout sheetRoot = (ConstraintLayout) bottomSheet;
                            StationBottomSheetBinding sheet = new StationBottomSheetBinding();
                            sheet.root = sheetRoot;
                            sheet.addressTxt = addressTxt;
                            sheet.exitTxt = exitTxt;
                            sheet.facilitiesTxt = facilitiesTxt;
                            sheet.facilityInfoTxt = facilityInfoTxt;
                            sheet.linesLayout = linesLayout;
                            sheet.phoneTxt = phoneTxt;
                            sheet.timetableBtn = timetableBtn;
                            // This lookup and the two after it sit inside the sheet block but
                            // break the outer block, so their failures are reported through
                            // missingId at the end.
                            missingId = R.id.coord_layout;
                            CoordinatorLayout coordLayout = (CoordinatorLayout) BindingViews.find(view, R.id.coord_layout);
                            if (coordLayout == null) break missingView;
                            // The root is cast before the last two lookups. A wrong root type
                            // fails here even when map_btn or map_view is also missing.
                            ConstraintLayout root = (ConstraintLayout) view;
                            missingId = R.id.map_btn;
                            Chip mapBtn = (Chip) BindingViews.find(view, R.id.map_btn);
                            if (mapBtn == null) break missingView;
                            missingId = R.id.map_view;
                            MapView mapView = (MapView) BindingViews.find(view, R.id.map_view);
                            if (mapView == null) break missingView;
                            // The finished sheet binding is passed in as one argument, between the
                            // back button layout and the coordinator layout.
                            return new ActivityStationInfoBinding(root, adDivider, adLayout, adView,
                                    adaptiveAdFrame, adfitView, aroundPlaceBtn, backBtn, backBtnLayout,
                                    sheet, coordLayout, mapBtn, mapView);
                        }
                        // Reached only when a sheet child is missing. The name is looked up
                        // through the sheet's resources.
                        ViewChecks.fail("Missing required view with ID: "
                                .concat(bottomSheet.getResources().getResourceName(missingSheetId)));
                        return null;
                    }
                    // Reached when a top-level view is missing, including the coordinator layout
                    // and the map views looked up after the sheet.
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                // Builds the time widget setup binding, which uses the same view ids and order as
                // case 0 but a different layout and binding class.
                case 14: {
                    Activity activity = (TimeAppWidgetConfigureActivity) value;
                    int noWidgetId = TimeAppWidgetConfigureActivity.NO_WIDGET_ID;
                    View view = activity.getLayoutInflater()
                            .inflate(R.layout.time_app_widget_configure, null, false);
                    int missingId;
                    missingView: {
                        missingId = R.id.add_widget;
                        MaterialButton addWidget = (MaterialButton) BindingViews.find(view, R.id.add_widget);
                        if (addWidget == null) break missingView;
                        missingId = R.id.app_bar;
                        if ((AppBarLayout) BindingViews.find(view, R.id.app_bar) == null) break missingView;
                        missingId = R.id.choose_region;
                        AutoCompleteTextView chooseRegion = (AutoCompleteTextView) BindingViews.find(view, R.id.choose_region);
                        if (chooseRegion == null) break missingView;
                        missingId = R.id.choose_region_layout;
                        if ((TextInputLayout) BindingViews.find(view, R.id.choose_region_layout) == null) break missingView;
                        missingId = R.id.station_edit;
                        AutoCompleteTextView stationEdit = (AutoCompleteTextView) BindingViews.find(view, R.id.station_edit);
                        if (stationEdit == null) break missingView;
                        missingId = R.id.station_layout;
                        if ((MaterialCardView) BindingViews.find(view, R.id.station_layout) == null) break missingView;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) BindingViews.find(view, R.id.toolbar);
                        if (toolbar == null) break missingView;
                        ConstraintLayout root = (ConstraintLayout) view;
                        // Five views are kept. The app bar, region layout and station card only
                        // have to be present.
                        return new WidgetConfigBinding(root, addWidget, chooseRegion, stationEdit, toolbar);
                    }
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                // Builds the timetable screen binding. Here the app bar is kept in the binding,
                // not only checked.
                case 15: {
                    Activity activity = (TimetableActivity) value;
                    int defaultValue = TimetableActivity.DEFAULT_VALUE;
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_timetable, null, false);
                    int missingId;
                    missingView: {
                        missingId = R.id.ad_divider;
                        View adDivider = BindingViews.find(view, R.id.ad_divider);
                        if (adDivider == null) break missingView;
                        missingId = R.id.ad_layout;
                        RelativeLayout adLayout = (RelativeLayout) BindingViews.find(view, R.id.ad_layout);
                        if (adLayout == null) break missingView;
                        missingId = R.id.adView;
                        AdView adView = (AdView) BindingViews.find(view, R.id.adView);
                        if (adView == null) break missingView;
                        missingId = R.id.adaptive_ad_frame;
                        FrameLayout adaptiveAdFrame = (FrameLayout) BindingViews.find(view, R.id.adaptive_ad_frame);
                        if (adaptiveAdFrame == null) break missingView;
                        missingId = R.id.adfitView;
                        BannerAdView adfitView = (BannerAdView) BindingViews.find(view, R.id.adfitView);
                        if (adfitView == null) break missingView;
                        missingId = R.id.app_bar;
                        // Unlike the other screens, the app bar found here is passed to the
                        // binding.
                        AppBarLayout appBar = (AppBarLayout) BindingViews.find(view, R.id.app_bar);
                        if (appBar == null) break missingView;
                        missingId = R.id.line_layout;
                        // The scroll container around the line chips is checked only for presence,
                        // and the chip group inside it is kept.
                        if ((HorizontalScrollView) BindingViews.find(view, R.id.line_layout) == null) break missingView;
                        missingId = R.id.lines_layout;
                        ChipGroup linesLayout = (ChipGroup) BindingViews.find(view, R.id.lines_layout);
                        if (linesLayout == null) break missingView;
                        missingId = R.id.station_name_layout;
                        View stationNameView = BindingViews.find(view, R.id.station_name_layout);
                        if (stationNameView == null) break missingView;
                        // Wraps the nested station name layout the same way case 12 wraps its
                        // station indicator.
                        StationNameBinding stationName = StationNameBinding.bind(stationNameView);
                        missingId = R.id.time_list;
                        RecyclerView timeList = (RecyclerView) BindingViews.find(view, R.id.time_list);
                        if (timeList == null) break missingView;
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) BindingViews.find(view, R.id.toolbar);
                        if (toolbar == null) break missingView;
                        missingId = R.id.week_tab_layout;
                        TabLayout weekTabLayout = (TabLayout) BindingViews.find(view, R.id.week_tab_layout);
                        if (weekTabLayout == null) break missingView;
                        ConstraintLayout root = (ConstraintLayout) view;
                        // Receives twelve views in constructor order, with the root first.
                        return new TimetableBinding(root, adDivider, adLayout, adView,
                                adaptiveAdFrame, adfitView, appBar, linesLayout, stationName,
                                timeList, toolbar, weekTabLayout);
                    }
                    ViewChecks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return null;
                }
                default: {
                    // Enqueues a work chain (the library's continuation checks it for cycles,
                    // writes it in one transaction and schedules it).
                    ((WorkContinuation) value).enqueue();
                    // Enqueuing yields no value here, so the unit value is returned.
                    return done;
                }
            }
            // Reached only by cases 10 and 11, because every other branch returns inside the
            // switch.
            return value;
        } catch (Throwable thrown) {
            // The throw keeps the compiler satisfied. rethrow never returns, so the throwable it
            // raises is the one caught above.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type, so the compiler asks for no throws
        // clause, while at run time the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
