/*
 * Sends App Center analytics events only while Constant.APP_CENTER_EVENT_ON is set. addEvent tags
 * the event with the user's access id, and apiError records an error text under the API name. Any
 * exception while building or sending is swallowed, so tracking never reaches the caller.
 */
package com.britebex.book.util;

import com.microsoft.appcenter.analytics.Analytics;
import com.britebex.app.login.preferences.UserLoginPreference;
import com.britebex.book.constant.Constant;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtil {

  public static void addEvent(String eventName){
    if(Constant.APP_CENTER_EVENT_ON){
      try {
        Map<String, String> properties = new HashMap<String, String>();
        properties.put("accessId", new UserLoginPreference().getAccessId());
        Analytics.trackEvent(eventName, properties);
      }catch (Exception ne){}
    }
  }

  public static void apiError(String apiName, String err){
    if(Constant.APP_CENTER_EVENT_ON){
      try {
        Map<String, String> properties = new HashMap<String, String>();
        properties.put("API Errors", err);
        Analytics.trackEvent(apiName, properties);
      }catch (Exception e) {};
    }
  }
}
