/*
 * Builds a single shared Picasso that downloads through an OkHttp client. inject takes the client
 * from NetHelper and passes it to build, which keeps the result in the static picasso field so
 * later calls reuse it. with does not use that field and returns Picasso.with's instance.
 */
package com.seltefen.base.net.picasso;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.seltefen.base.net.NetHelper;
import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;

public class SPicasso {

  public static Picasso picasso;

  private static SPicasso ourInstance = new SPicasso();

  public static SPicasso getInstance() {
    return ourInstance;
  }

  private SPicasso() {
  }

  //这里无论单例还是非单例，都需要保证只生成一个picasso
  public static Picasso inject(Context context) {
    return ourInstance.build(context, NetHelper.getInstance().getOkHttpClient());
  }

  public Picasso build(Context context, OkHttpClient client) {
    // Only the first call builds; later context and client arguments are ignored while picasso is
    // non-null.
    if (picasso == null) {
      picasso = new Picasso.Builder(context)
          .downloader(new OkHttp3Downloader(client))
          .build();
    }

    return picasso;
  }

  public static Picasso with(Context context) {
    return Picasso.with(context);
  }
}
