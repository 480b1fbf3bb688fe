package com.norretro.jigsaw;

import org.apache.http.Header;

final class EmptyResponseHandler extends com.a.a.a.i {

  EmptyResponseHandler() {

  }

  @Override
  public void a(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {

  }

  @Override
  public void a(int statusCode, Header[] headers, byte[] binaryData) {

  }
}
