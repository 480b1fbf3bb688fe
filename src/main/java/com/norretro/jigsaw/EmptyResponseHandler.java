/*
 * HTTP response handler whose success and failure callbacks both do nothing, so a request sent
 * with it leaves app state untouched.
 */
package com.norretro.jigsaw;

import org.apache.http.Header;

final class EmptyResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

  EmptyResponseHandler() {

  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {

  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {

  }
}
