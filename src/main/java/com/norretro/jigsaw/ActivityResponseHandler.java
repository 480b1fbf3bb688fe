/*
 * Handles the reply to an HTTP request made for the activity: decodes the body as UTF-8 JSON,
 * stores its url field in the activity's serverUrl, and calls initJY when the res field reports
 * true. Failures do nothing.
 */
package com.norretro.jigsaw;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class ActivityResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

  final AbstractTemplateActivity activity;

  ActivityResponseHandler(AbstractTemplateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {

  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
    try {
      String content = new String(binaryData, "UTF-8");
      // This is cleared first, so a reply that fails to parse leaves serverUrl empty. Because res
      // is read before url, a reply without res also skips url and leaves it empty.
      activity.serverUrl = "";
      final JSONTokener tokener = new JSONTokener(content);
      JSONObject result;
      try {
        result = (JSONObject) tokener.nextValue();
        String res = result.getString("res");
        activity.serverUrl = result.getString("url");
        // This is a substring test, so any res value containing "true" triggers initJY.
        if (res.contains("true")) {
          activity.initJY();
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }
}
