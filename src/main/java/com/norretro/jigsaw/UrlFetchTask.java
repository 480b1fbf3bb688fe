/*
 * Runnable that sends an asynchronous GET to the activity's serverUrl. The field is read when run
 * executes, so the request goes to whatever value the activity holds at that moment.
 */
package com.norretro.jigsaw;

class UrlFetchTask implements Runnable {
  final AbstractTemplateActivity activity;

  UrlFetchTask(AbstractTemplateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
    client.get(activity.serverUrl, new TaskResponseHandler(this));
  }
}
