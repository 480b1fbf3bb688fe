package com.norretro.jigsaw;

class UrlFetchTask implements Runnable {
  final AbstractTemplateActivity activity;

  UrlFetchTask(AbstractTemplateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    com.a.a.a.b client = new com.a.a.a.b();
    client.b(activity.serverUrl, new TaskResponseHandler(this));
  }
}
