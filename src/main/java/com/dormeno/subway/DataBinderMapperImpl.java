/*
 * Given a layout resource id and the root view inflated from it, returns a new binding object of
 * the class paired with that layout, or null for a layout it does not list. The static table
 * INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a dense internal id from 1 to 56.
 * getDataBinder then reads the root view's tag and dispatches to one of two helper switches, one
 * for ids 1 to 50 and one for ids 51 to 56. Each helper checks the tag against the expected file
 * and either constructs the binding or throws. The multi-view overload never returns a binding,
 * and collectDependencies supplies one extra mapper from the base adapters library.
 */
package com.dormeno.subway;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import unnamed.ActivityAdminBinding;
import unnamed.ActivityAdminBoardBinding;
import app.subway.core.databinding.ActivityAdminIntroBinding;
import com.dormeno.subway.databinding.ActivityAdminMenuBinding;
import app.metro.core.databinding.AdminStationImageBinding;
import d.m.b.n.ActivityAdminStationImageDetailBinding;
import unnamed.ActivityAdminStatusBinding;
import unnamed.ActivityBikeMapBinding;
import unnamed.ActivityIntroBinding;
import com.dormeno.subway.databinding.ActivityLastSubwayAlertBinding;
import unnamed.ActivityLostCenterBinding;
import unnamed.ActivityMainBinding;
import d.m.b.n.ActivityRealSubwayBinding;
import com.dormeno.subway.databinding.ActivityRealSubwayMapBinding;
import com.dormeno.subway.databinding.RegPhotoBinding;
import app.metro.core.databinding.ActivityRouteSubwayMapBinding;
import com.dormeno.subway.databinding.ActivitySetStationPointMapBinding;
import com.dormeno.subway.databinding.ActivitySetStationPointMapLandBinding;
import unnamed.ActivitySettingBinding;
import unnamed.ActivityStationInfoBinding;
import app.metro.core.databinding.ActivityStationRouteBinding;
import d.m.b.n.ActivityStationScheduleBinding;
import com.dormeno.subway.databinding.ActivityWebViewBinding;
import d.m.b.n.AppBarMainBinding;
import d.m.b.n.ContentMainBinding;
import d.m.b.n.DialogTooltipBinding;
import d.m.b.n.FragmentDialogFilterBinding;
import d.m.b.n.FragmentMainBottomSheetDialogBinding;
import d.m.b.n.FragmentStationRouteBinding;
import d.m.b.n.LayoutChooseScheduleWeekBinding;
import d.m.b.n.LayoutChooseStationNaviBinding;
import d.m.b.n.LayoutMarkerWindowBinding;
import d.m.b.n.LayoutNearTimetableBinding;
import com.dormeno.subway.databinding.LayoutRealLineItemBinding;
import d.m.b.n.LayoutRealPosPopBinding;
import d.m.b.n.LayoutSameNameStationsBinding;
import d.m.b.n.LayoutStationMenuBinding;
import d.m.b.n.ListAdminStationImgItemBinding;
import d.m.b.n.ListBookmarkItemBinding;
import d.m.b.n.ListEmptyItemBinding;
import d.m.b.n.ListEnoticeItemBinding;
import d.m.b.n.ListLinkMenuItemBinding;
import d.m.b.n.ListLostCenterItemBinding;
import d.m.b.n.ListMainStationItemBinding;
import d.m.b.n.ListRealSubwayItemBinding;
import d.m.b.n.ListScheduleHeaderItemBinding;
import d.m.b.n.ListScheduleItemBinding;
import d.m.b.n.ListStationImgItemBinding;
import d.m.b.n.ListStationItemBinding;
import d.m.b.n.ListStopStationItemBinding;
import d.m.b.n.ListSubStationItemBinding;
import d.m.b.n.NavBodyMainBinding;
import d.m.b.n.NavHeaderMainBinding;
import d.m.b.n.NavLinkMenuItemBinding;
import d.m.b.n.PagerStationImgItemBinding;
import unnamed.RouteBinding;
import unnamed.WidgetConfigBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 56 without gaps, in the same order as the puts in the static block
   * and the cases in the two helpers. They start at 1, not 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats 0 as not found. A new layout needs the next number,
   * a put, and a case in the helper that its number selects.
   */
  private static final int LAYOUT_ACTIVITYADMIN = 1;

  private static final int LAYOUT_ACTIVITYADMINBOARD = 2;

  private static final int LAYOUT_ACTIVITYADMININTRO = 3;

  private static final int LAYOUT_ACTIVITYADMINMENU = 4;

  private static final int LAYOUT_ACTIVITYADMINSTATIONIMAGE = 5;

  private static final int LAYOUT_ACTIVITYADMINSTATIONIMAGEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYADMINSTATUS = 7;

  private static final int LAYOUT_ACTIVITYBIKEMAP = 8;

  private static final int LAYOUT_ACTIVITYINTRO = 9;

  private static final int LAYOUT_ACTIVITYLASTSUBWAYALERT = 10;

  private static final int LAYOUT_ACTIVITYLOSTCENTER = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYREALSUBWAY = 13;

  private static final int LAYOUT_ACTIVITYREALSUBWAYMAP = 14;

  private static final int LAYOUT_ACTIVITYREGPHOTO = 15;

  private static final int LAYOUT_ACTIVITYROUTESUBWAYMAP = 16;

  /**
   * One internal id covers both the portrait and landscape files of
   * activity_set_station_point_map; the helper picks the binding class from the view's tag.
   */
  private static final int LAYOUT_ACTIVITYSETSTATIONPOINTMAP = 17;

  private static final int LAYOUT_ACTIVITYSETTING = 18;

  private static final int LAYOUT_ACTIVITYSTATIONINFO = 19;

  private static final int LAYOUT_ACTIVITYSTATIONROUTE = 20;

  private static final int LAYOUT_ACTIVITYSTATIONSCHEDULE = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 22;

  private static final int LAYOUT_APPBARMAIN = 23;

  private static final int LAYOUT_CONTENTMAIN = 24;

  private static final int LAYOUT_DIALOGTOOLTIP = 25;

  private static final int LAYOUT_FRAGMENTDIALOGFILTER = 26;

  private static final int LAYOUT_FRAGMENTMAINBOTTOMSHEETDIALOG = 27;

  private static final int LAYOUT_FRAGMENTSTATIONROUTE = 28;

  private static final int LAYOUT_LAYOUTCHOOSESCHEDULEWEEK = 29;

  private static final int LAYOUT_LAYOUTCHOOSESTATIONNAVI = 30;

  private static final int LAYOUT_LAYOUTMARKERWINDOW = 31;

  private static final int LAYOUT_LAYOUTNEARTIMETABLE = 32;

  private static final int LAYOUT_LAYOUTREALLINEITEM = 33;

  private static final int LAYOUT_LAYOUTREALPOSPOP = 34;

  private static final int LAYOUT_LAYOUTSAMENAMESTATIONS = 35;

  private static final int LAYOUT_LAYOUTSTATIONMENU = 36;

  private static final int LAYOUT_LISTADMINSTATIONIMGITEM = 37;

  private static final int LAYOUT_LISTBOOKMARKITEM = 38;

  private static final int LAYOUT_LISTEMPTYITEM = 39;

  private static final int LAYOUT_LISTENOTICEITEM = 40;

  private static final int LAYOUT_LISTLINKMENUITEM = 41;

  private static final int LAYOUT_LISTLOSTCENTERITEM = 42;

  private static final int LAYOUT_LISTMAINSTATIONITEM = 43;

  private static final int LAYOUT_LISTREALSUBWAYITEM = 44;

  private static final int LAYOUT_LISTSCHEDULEHEADERITEM = 45;

  private static final int LAYOUT_LISTSCHEDULEITEM = 46;

  private static final int LAYOUT_LISTSTATIONIMGITEM = 47;

  private static final int LAYOUT_LISTSTATIONITEM = 48;

  private static final int LAYOUT_LISTSTOPSTATIONITEM = 49;

  /**
   * 50 is the last id of the first group: (50 - 1) / 50 = 0, so it still goes to
   * getFirstGroupDataBinder.
   */
  private static final int LAYOUT_LISTSUBSTATIONITEM = 50;

  /**
   * 51 is the first id of the second group: (51 - 1) / 50 = 1, so it goes to
   * getSecondGroupDataBinder.
   */
  private static final int LAYOUT_NAVBODYMAIN = 51;

  private static final int LAYOUT_NAVHEADERMAIN = 52;

  private static final int LAYOUT_NAVLINKMENUITEM = 53;

  private static final int LAYOUT_PAGERSTATIONIMGITEM = 54;

  private static final int LAYOUT_ROUTEAPPWIDGETCONFIGURE = 55;

  /**
   * 56 is the highest id: (56 - 1) / 50 = 1. Ids up to 100 would still land in the second helper,
   * while 101 would give methodIndex 2, which getDataBinder has no branch for and so answers with
   * null.
   */
  private static final int LAYOUT_TIMEAPPWIDGETCONFIGURE = 56;

  /**
   * Maps a layout resource id from the app's R class to the internal id above. The initial
   * capacity of 56 matches the number of puts below. The field is static, so every instance of
   * this mapper reads the same table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // The table is filled when the class is initialized, before any method can read it. Keys are
    // R.layout values, so a put with a key already present would replace the earlier internal id
    // rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_admin, LAYOUT_ACTIVITYADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_admin_board, LAYOUT_ACTIVITYADMINBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_admin_intro, LAYOUT_ACTIVITYADMININTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_admin_menu, LAYOUT_ACTIVITYADMINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_admin_station_image, LAYOUT_ACTIVITYADMINSTATIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_admin_station_image_detail, LAYOUT_ACTIVITYADMINSTATIONIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_admin_status, LAYOUT_ACTIVITYADMINSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_bike_map, LAYOUT_ACTIVITYBIKEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_last_subway_alert, LAYOUT_ACTIVITYLASTSUBWAYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_lost_center, LAYOUT_ACTIVITYLOSTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_real_subway, LAYOUT_ACTIVITYREALSUBWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_real_subway_map, LAYOUT_ACTIVITYREALSUBWAYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_reg_photo, LAYOUT_ACTIVITYREGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_route_subway_map, LAYOUT_ACTIVITYROUTESUBWAYMAP);
    // Only this one key is registered for the station point map. The landscape file under
    // layout-land shares the same R.layout id, so both variants reach case 17 and are told apart
    // by their tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_set_station_point_map, LAYOUT_ACTIVITYSETSTATIONPOINTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_station_info, LAYOUT_ACTIVITYSTATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_station_route, LAYOUT_ACTIVITYSTATIONROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_station_schedule, LAYOUT_ACTIVITYSTATIONSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.dialog_tooltip, LAYOUT_DIALOGTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.fragment_dialog_filter, LAYOUT_FRAGMENTDIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.fragment_main_bottom_sheet_dialog, LAYOUT_FRAGMENTMAINBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.fragment_station_route, LAYOUT_FRAGMENTSTATIONROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.layout_choose_schedule_week, LAYOUT_LAYOUTCHOOSESCHEDULEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.layout_choose_station_navi, LAYOUT_LAYOUTCHOOSESTATIONNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.layout_marker_window, LAYOUT_LAYOUTMARKERWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.layout_near_timetable, LAYOUT_LAYOUTNEARTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.layout_real_line_item, LAYOUT_LAYOUTREALLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.layout_real_pos_pop, LAYOUT_LAYOUTREALPOSPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.layout_same_name_stations, LAYOUT_LAYOUTSAMENAMESTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.layout_station_menu, LAYOUT_LAYOUTSTATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.list_admin_station_img_item, LAYOUT_LISTADMINSTATIONIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.list_bookmark_item, LAYOUT_LISTBOOKMARKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.list_empty_item, LAYOUT_LISTEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.list_enotice_item, LAYOUT_LISTENOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.list_link_menu_item, LAYOUT_LISTLINKMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.list_lost_center_item, LAYOUT_LISTLOSTCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.list_main_station_item, LAYOUT_LISTMAINSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.list_real_subway_item, LAYOUT_LISTREALSUBWAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.list_schedule_header_item, LAYOUT_LISTSCHEDULEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.list_schedule_item, LAYOUT_LISTSCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.list_station_img_item, LAYOUT_LISTSTATIONIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.list_station_item, LAYOUT_LISTSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.list_stop_station_item, LAYOUT_LISTSTOPSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.list_sub_station_item, LAYOUT_LISTSUBSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.nav_body_main, LAYOUT_NAVBODYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.nav_link_menu_item, LAYOUT_NAVLINKMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.pager_station_img_item, LAYOUT_PAGERSTATIONIMGITEM);
    // The two widget configure layouts get ids 55 and 56, which getSecondGroupDataBinder turns
    // into RouteBinding and WidgetConfigBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.route_app_widget_configure, LAYOUT_ROUTEAPPWIDGETCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormeno.subway.R.layout.time_app_widget_configure, LAYOUT_TIMEAPPWIDGETCONFIGURE);
  }

  // No layout declares a variable, so there are no BR ids to name.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  // Tags are not looked up by name here: DataBindingUtil.bind(View) is not used.
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns a new list on each call holding one mapper, the base adapters DataBinderMapperImpl, so
   * the data binding runtime can also consult that library's mapper for layouts this class does
   * not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on every call rather than kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout resource id and its inflated root view into a new binding. Returns null when
   * layoutId is not in the table, and throws RuntimeException when the root view has no tag.
   * Otherwise it returns whatever the chosen helper returns: for a mapped id, that is a binding,
   * or an IllegalArgumentException on a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold, so an unlisted layout id gives 0,
    // fails the check below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout folder and file, for example layout/activity_main_0,
      // and is the only input the helpers use to pick and check the binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any group dispatch, so a missing tag fails the same way for every mapped
        // layout, while unmapped layouts return null without reading the tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of fifty per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 12 gives (12 - 1) / 50 = 0 and goes to the first helper, and
      // id 55 gives (55 - 1) / 50 = 1 and goes to the second. The subtraction of 1 before integer
      // division keeps 50 in group 0 and 51 in group 1.
      if(methodIndex == 0) {
        return getFirstGroupDataBinder(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        return getSecondGroupDataBinder(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unmapped layout ids and for any methodIndex other than 0 or 1; with ids capped
    // at 56 the second case does not arise.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. For every input that does not
   * throw, mapped or not, the result is null, because no branch here constructs a binding. The
   * only effect of a mapped id is the tag check on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the table lookup so an empty array never reaches views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout id is unknown, and then the tag
    // is not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public final ViewDataBinding getFirstGroupDataBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Every case follows this shape: a matching tag returns a new binding, and anything else
      // throws IllegalArgumentException with the received tag in its message. A view inflated from
      // a different file than the layout id claims therefore shows up by its actual tag.
      case  LAYOUT_ACTIVITYADMIN: {
        if ("layout/activity_admin_0".equals(tag)) {
          return new ActivityAdminBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINBOARD: {
        if ("layout/activity_admin_board_0".equals(tag)) {
          return new ActivityAdminBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMININTRO: {
        if ("layout/activity_admin_intro_0".equals(tag)) {
          return new ActivityAdminIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINMENU: {
        if ("layout/activity_admin_menu_0".equals(tag)) {
          return new ActivityAdminMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINSTATIONIMAGE: {
        if ("layout/activity_admin_station_image_0".equals(tag)) {
          // Layout activity_admin_station_image is bound by AdminStationImageBinding, whose name
          // does not follow the layout name; this line is where that pairing is made.
          return new AdminStationImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_station_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINSTATIONIMAGEDETAIL: {
        if ("layout/activity_admin_station_image_detail_0".equals(tag)) {
          return new ActivityAdminStationImageDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_station_image_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINSTATUS: {
        if ("layout/activity_admin_status_0".equals(tag)) {
          return new ActivityAdminStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKEMAP: {
        if ("layout/activity_bike_map_0".equals(tag)) {
          return new ActivityBikeMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLASTSUBWAYALERT: {
        if ("layout/activity_last_subway_alert_0".equals(tag)) {
          return new ActivityLastSubwayAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_last_subway_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOSTCENTER: {
        if ("layout/activity_lost_center_0".equals(tag)) {
          return new ActivityLostCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lost_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALSUBWAY: {
        if ("layout/activity_real_subway_0".equals(tag)) {
          return new ActivityRealSubwayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_subway is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALSUBWAYMAP: {
        if ("layout/activity_real_subway_map_0".equals(tag)) {
          return new ActivityRealSubwayMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_subway_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGPHOTO: {
        if ("layout/activity_reg_photo_0".equals(tag)) {
          // The binding class for activity_reg_photo is RegPhotoBinding, so renaming either side
          // needs this line changed to match.
          return new RegPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reg_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTESUBWAYMAP: {
        if ("layout/activity_route_subway_map_0".equals(tag)) {
          return new ActivityRouteSubwayMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_subway_map is invalid. Received: " + tag);
      }
      // The only case with two accepted tags. The portrait file gives
      // ActivitySetStationPointMapBinding and the landscape file gives
      // ActivitySetStationPointMapLandBinding, two separate classes from one internal id.
      case  LAYOUT_ACTIVITYSETSTATIONPOINTMAP: {
        if ("layout/activity_set_station_point_map_0".equals(tag)) {
          return new ActivitySetStationPointMapBinding(component, view);
        }
        // The layout-land prefix selects the landscape class. A caller that casts the result to
        // one of the two classes fails with ClassCastException when the view came from the other
        // folder.
        if ("layout-land/activity_set_station_point_map_0".equals(tag)) {
          return new ActivitySetStationPointMapLandBinding(component, view);
        }
        // Any tag other than the two above throws, with the received tag in the message.
        throw new IllegalArgumentException("The tag for activity_set_station_point_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIONINFO: {
        if ("layout/activity_station_info_0".equals(tag)) {
          return new ActivityStationInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_station_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIONROUTE: {
        if ("layout/activity_station_route_0".equals(tag)) {
          return new ActivityStationRouteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_station_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIONSCHEDULE: {
        if ("layout/activity_station_schedule_0".equals(tag)) {
          return new ActivityStationScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_station_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOOLTIP: {
        if ("layout/dialog_tooltip_0".equals(tag)) {
          return new DialogTooltipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tooltip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGFILTER: {
        if ("layout/fragment_dialog_filter_0".equals(tag)) {
          return new FragmentDialogFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINBOTTOMSHEETDIALOG: {
        if ("layout/fragment_main_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentMainBottomSheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATIONROUTE: {
        if ("layout/fragment_station_route_0".equals(tag)) {
          return new FragmentStationRouteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_station_route is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSESCHEDULEWEEK: {
        if ("layout/layout_choose_schedule_week_0".equals(tag)) {
          return new LayoutChooseScheduleWeekBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_schedule_week is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSESTATIONNAVI: {
        if ("layout/layout_choose_station_navi_0".equals(tag)) {
          return new LayoutChooseStationNaviBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_station_navi is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKERWINDOW: {
        if ("layout/layout_marker_window_0".equals(tag)) {
          return new LayoutMarkerWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marker_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEARTIMETABLE: {
        if ("layout/layout_near_timetable_0".equals(tag)) {
          return new LayoutNearTimetableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_near_timetable is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREALLINEITEM: {
        if ("layout/layout_real_line_item_0".equals(tag)) {
          return new LayoutRealLineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_real_line_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREALPOSPOP: {
        if ("layout/layout_real_pos_pop_0".equals(tag)) {
          return new LayoutRealPosPopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_real_pos_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAMENAMESTATIONS: {
        if ("layout/layout_same_name_stations_0".equals(tag)) {
          return new LayoutSameNameStationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_same_name_stations is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATIONMENU: {
        if ("layout/layout_station_menu_0".equals(tag)) {
          return new LayoutStationMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_station_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTADMINSTATIONIMGITEM: {
        if ("layout/list_admin_station_img_item_0".equals(tag)) {
          return new ListAdminStationImgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_admin_station_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKMARKITEM: {
        if ("layout/list_bookmark_item_0".equals(tag)) {
          return new ListBookmarkItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_bookmark_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTEMPTYITEM: {
        if ("layout/list_empty_item_0".equals(tag)) {
          return new ListEmptyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_empty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTENOTICEITEM: {
        if ("layout/list_enotice_item_0".equals(tag)) {
          return new ListEnoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_enotice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTLINKMENUITEM: {
        if ("layout/list_link_menu_item_0".equals(tag)) {
          return new ListLinkMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_link_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTLOSTCENTERITEM: {
        if ("layout/list_lost_center_item_0".equals(tag)) {
          return new ListLostCenterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_lost_center_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTMAINSTATIONITEM: {
        if ("layout/list_main_station_item_0".equals(tag)) {
          return new ListMainStationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_main_station_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTREALSUBWAYITEM: {
        if ("layout/list_real_subway_item_0".equals(tag)) {
          return new ListRealSubwayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_real_subway_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSCHEDULEHEADERITEM: {
        if ("layout/list_schedule_header_item_0".equals(tag)) {
          return new ListScheduleHeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_schedule_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSCHEDULEITEM: {
        if ("layout/list_schedule_item_0".equals(tag)) {
          return new ListScheduleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_schedule_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSTATIONIMGITEM: {
        if ("layout/list_station_img_item_0".equals(tag)) {
          return new ListStationImgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_station_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSTATIONITEM: {
        if ("layout/list_station_item_0".equals(tag)) {
          return new ListStationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_station_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSTOPSTATIONITEM: {
        if ("layout/list_stop_station_item_0".equals(tag)) {
          return new ListStopStationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_stop_station_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSUBSTATIONITEM: {
        if ("layout/list_sub_station_item_0".equals(tag)) {
          return new ListSubStationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_sub_station_item is invalid. Received: " + tag);
      }
      // Reached only when this public helper is called directly with an id outside 1 to 50.
      // getDataBinder sends only ids 1 to 50 here, and each of them has a case above.
      default:
        return null;
    }
  }

  /**
   * Handles internal ids 51 to 56 with the same tag check as the first helper. It is selected when
   * getDataBinder's division by fifty yields methodIndex 1.
   */
  public final ViewDataBinding getSecondGroupDataBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_NAVBODYMAIN: {
        if ("layout/nav_body_main_0".equals(tag)) {
          return new NavBodyMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_body_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVLINKMENUITEM: {
        if ("layout/nav_link_menu_item_0".equals(tag)) {
          return new NavLinkMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_link_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERSTATIONIMGITEM: {
        if ("layout/pager_station_img_item_0".equals(tag)) {
          return new PagerStationImgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_station_img_item is invalid. Received: " + tag);
      }
      // route_app_widget_configure is bound by RouteBinding, whose name does not follow the layout
      // name.
      case  LAYOUT_ROUTEAPPWIDGETCONFIGURE: {
        if ("layout/route_app_widget_configure_0".equals(tag)) {
          return new RouteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for route_app_widget_configure is invalid. Received: " + tag);
      }
      // time_app_widget_configure is bound by WidgetConfigBinding, whose name does not follow the
      // layout name.
      case  LAYOUT_TIMEAPPWIDGETCONFIGURE: {
        if ("layout/time_app_widget_configure_0".equals(tag)) {
          return new WidgetConfigBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for time_app_widget_configure is invalid. Received: " + tag);
      }
      // Ids outside 51 to 56 return null here; getDataBinder passes only ids 51 to 56 to this
      // helper.
      default:
        return null;
    }
  }
}
