package com.norretro.jigsaw;

import org.apache.http.Header;

class TaskResponseHandler extends com.a.a.a.i {

  final UrlFetchTask task;

  TaskResponseHandler(UrlFetchTask task) {
    this.task = task;
  }

  @Override
  public void a(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {

  }

  @Override
  public void a(int statusCode, Header[] headers, byte[] binaryData) {

  }
}
