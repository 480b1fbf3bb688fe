/*
 * Response handler for the GET that UrlFetchTask sends. Both callbacks are empty, so the response
 * body and any failure have no effect.
 */
package com.norretro.jigsaw;

import org.apache.http.Header;

class TaskResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

  final UrlFetchTask task;

  TaskResponseHandler(UrlFetchTask task) {
    this.task = task;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {

  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {

  }
}
