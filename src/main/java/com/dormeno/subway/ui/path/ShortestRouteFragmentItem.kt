package com.dormeno.subway.ui.path

import com.dormeno.subway.route.model.RouteStep

/**
 * One entry of ShortestRouteFragment.getShortestMainStation(): a boarding stop (step starts there;
 * items are the steps of that ride after the first, one per stop passed), or the ride itself, or
 * the last step of the route (its end is the destination).
 */
class ShortestRouteFragmentItem(val step: RouteStep, val items: ArrayList<RouteStep>)
