package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selrero.perfectdoc.ui.WebViewActivity;

import java.util.Map;

/**
 * The group "web" that ARouter$$Root$$app names, in the form of the generated tables beside it:
 * its one route is WebViewActivity's @Route "/web/webview".
 */
public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/web/webview", "web", null, -1, -2147483648));
  }
}
