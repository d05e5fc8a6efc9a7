package app.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import androidx.media3.exoplayer.messages.PlayerStrings;

import B5.q_2;
import B5.r_2;

import com.google.firebase.components.DependencyException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;

/**
 * One class with three roles, and each role reads the fields as different types. As a dependency
 * container, url holds the declared direct set, method the Provider set, headers the Deferred set,
 * body the Set set, and tags the delegate. As a timed cue source, url is the segment and method is
 * a sorted long[] of times. As a request builder, the fields hold request parts. Calling a method
 * from the wrong role throws ClassCastException.
 */
public final class RequestBuilder implements d1.b_2, v2.b_2, y3.c_2 {
  public Object url;
  public Object method;
  public Object headers;
  public Object body;
  public Object tags;

  @Override
  public Object a(Class anInterface) {
    y3.o_2 key = y3.o_2.a(anInterface);
    // A request for any type not declared for direct access fails with DependencyException instead
    // of reaching the delegate.
    if (!((Set) url).contains(key)) {
      throw new DependencyException(
          "Attempting to request an undeclared dependency " + anInterface + ".");
    }
    Object obj = ((y3.c_2) tags).a(anInterface);
    if (!anInterface.equals(I3.a_2.class)) {
      return obj;
    }
    I3.a_2 instance = (I3.a_2) obj;
    return new y3.p_2();
  }

  @Override
  public int b(long timeUs) {
    long[] times = (long[]) this.method;
    int b = u0.s.b(times, timeUs, false);
    // Any index at or past the end of the times means there is no later event, reported as -1.
    if (b >= times.length) {
      return -1;
    }
    return b;
  }

  @Override
  public K3.c_2 c(Class anInterface) {
    y3.o_2 key = y3.o_2.a(anInterface);
    return g(key);
  }

  @Override
  public long d(int i) {
    // No bounds check; i must be in 0..m()-1.
    return ((long[]) this.method)[i];
  }

  @Override
  public K3.b_2 e(y3.o_2 key) {
    if (((Set) this.headers).contains(key)) {
      return ((y3.c_2) this.tags).e(key);
    }
    throw new DependencyException(
        "Attempting to request an undeclared dependency Deferred<" + key + ">.");
  }

  @Override
  public Object f(y3.o_2 key) {
    if (!((Set) this.url).contains(key)) {
      throw new DependencyException(
          "Attempting to request an undeclared dependency " + key + ".");
    }
    return ((y3.c_2) this.tags).f(key);
  }

  @Override
  public K3.c_2 g(y3.o_2 key) {
    if (((Set) this.method).contains(key)) {
      return ((y3.c_2) this.tags).g(key);
    }
    throw new DependencyException(
        "Attempting to request an undeclared dependency Provider<" + key + ">.");
  }

  @Override
  public Object get() {
    return new y2.a_2(
      (Executor) ((U4.a_2) this.url).get(),
      (u2.e_2) ((U4.a_2) this.method).get(),
      (z2.d_2) ((t2.u_2) this.headers).get(),
      (A2.d_2) ((U4.a_2) this.body).get(),
      (B2.b_2) ((U4.a_2) this.tags).get());
  }

  @Override
  public K3.b_2 h(Class anInterface) {
    y3.o_2 key = y3.o_2.a(anInterface);
    return e(key);
  }

  @Override
  public Set i(y3.o_2 key) {
    if (((Set) this.body).contains(key)) {
      return ((y3.c_2) this.tags).i(key);
    }
    throw new DependencyException(
        "Attempting to request an undeclared dependency Set<" + key + ">.");
  }

  @Override
  public List j(long timeUs) {
    j1.e_2 segment = (j1.e_2) this.url;
    ArrayList arrayList = new ArrayList();
    segment.g(timeUs, segment.h, arrayList);
    TreeMap treeMap = new TreeMap();
    segment.i(timeUs, false, segment.h, treeMap);
    HashMap hashMap = (HashMap) this.headers;
    segment.h(timeUs, (Map) this.tags, hashMap, segment.h, treeMap);
    ArrayList cues = new ArrayList();
    Iterator it = arrayList.iterator();
    while (true) {
      if (!it.hasNext()) {
        break;
      }
      Pair pair = (Pair) it.next();
      // An image entry whose key has no base64 data in body is skipped, so it produces no cue.
      String str = (String) ((HashMap) this.body).get(pair.second);
      if (str == null) {
        continue;
      }
      byte[] bytes = Base64.decode(str, 0);
      Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      j1.f_2 style = (j1.f_2) hashMap.get(pair.first);
      // The style must exist for the region key. A missing one throws NullPointerException here.
      style.getClass();
      cues.add(
          new t0.b_2(
              null,
              null,
              null,
              bitmap,
              style.c,
              0,
              style.e,
              style.b,
              0,
              Integer.MIN_VALUE,
              -3.4028235E38f,
              style.f,
              style.g,
              false,
              -16777216,
              style.j,
              0.0f));
    }
    for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
      j1.f_2 entryStyle = (j1.f_2) hashMap.get(entry.getKey());
      entryStyle.getClass();
      t0.a_2 cueBuilder = (t0.a_2) entry.getValue();
      CharSequence charSequence = cueBuilder.a;
      charSequence.getClass();
      SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) charSequence;
      j1.a_2[] spans =
          (j1.a_2[])
              spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), j1.a_2.class);
      // Deletes the text covered by each such span before whitespace is tidied.
      for (j1.a_2 span : spans) {
        spannableStringBuilder.replace(
            spannableStringBuilder.getSpanStart(span),
            spannableStringBuilder.getSpanEnd(span),
            "");
      }
      // Collapses each run of spaces to one space, e.g. "a   b" becomes "a b". The removals below
      // delete a single character each, so they rely on this step running first.
      int i = 0;
      while (i < spannableStringBuilder.length()) {
        if (spannableStringBuilder.charAt(i) == ' ') {
          int i2 = i;
          while (i2 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i2) == ' ') {
            i2++;
          }
          int i3 = i2 - (i + 1);
          if (i3 > 0) {
            spannableStringBuilder.delete(i, i + i3);
          }
        }
        i++;
      }
      // The following steps drop a leading space, a space after each newline, a trailing space, a
      // space before each newline, and a final newline, in that order.
      if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
        spannableStringBuilder.delete(0, 1);
      }
      int i4 = 0;
      while (i4 < spannableStringBuilder.length() - 1) {
        int i5 = i4 + 1;
        if (spannableStringBuilder.charAt(i4) == '\n' && spannableStringBuilder.charAt(i5) == ' ') {
          spannableStringBuilder.delete(i5, i4 + 2);
        }
        i4 = i5;
      }
      if (spannableStringBuilder.length() > 0
          && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
        spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
      }
      int i6 = 0;
      while (i6 < spannableStringBuilder.length() - 1) {
        int i7 = i6 + 1;
        if (spannableStringBuilder.charAt(i6) == ' ' && spannableStringBuilder.charAt(i7) == '\n') {
          spannableStringBuilder.delete(i6, i7);
        }
        i6 = i7;
      }
      if (spannableStringBuilder.length() > 0
          && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
        spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
      }
      cueBuilder.e = entryStyle.c;
      cueBuilder.f = entryStyle.d;
      cueBuilder.g = entryStyle.e;
      cueBuilder.h = entryStyle.b;
      cueBuilder.l = entryStyle.f;
      cueBuilder.k = entryStyle.i;
      cueBuilder.j = entryStyle.h;
      cueBuilder.p = entryStyle.j;
      cues.add(cueBuilder.a());
    }
    return cues;
  }

  public Request build() {
    // A URL is required. Method defaults to GET and tags to an empty map.
    if (((r_2) this.url) != null) {
      return new Request(this);
    }
    throw new IllegalStateException("url == null");
  }

  public void method(String str, RequestBody requestBody) {
    if (str == null) {
      throw new NullPointerException("method == null");
    }
    if (str.length() == 0) {
      throw new IllegalArgumentException("method.length() == 0");
    }
    // Only methods accepted by a2.a_2.m may carry a body.
    if (requestBody != null && !a2.a_2.m(str)) {
      throw new IllegalArgumentException(q1.a_2.p("method ", str, " must not have a request body."));
    }
    // These methods always need a body, even an empty one.
    if (requestBody == null
        && (str.equals("POST")
            || str.equals("PUT")
            || str.equals("PATCH")
            || str.equals("PROPPATCH")
            || str.equals("REPORT"))) {
      throw new IllegalArgumentException(q1.a_2.p("method ", str, " must have a request body."));
    }
    this.method = str;
    this.body = requestBody;
  }
  @Override
  public int m() {
      return ((long[]) this.method).length;
  }
  public void addHeader(String str) {
    ((r4.i_2) this.headers).t(str);
  }
  public Set getSetOf(Class anInterface) {
    y3.o_2 key = y3.o_2.a(anInterface);
    return i(key);
  }
  public void url(String str) {
    String str2;
    if (str.regionMatches(true, 0, "ws:", 0, 3)) {
      str2 = "http:".concat(str.substring(3));
    } else if (str.regionMatches(true, 0, PlayerStrings.secureWebSocketScheme, 0, 4)) {
      str2 = "https:".concat(str.substring(4));
    } else {
      str2 = str;
    }
    q_2 urlBuilder = new q_2();
    urlBuilder.b(null, str2);
    this.url = urlBuilder.a();
  }

  public RequestBuilder() {
    this.tags = Collections.emptyMap();
    this.method = "GET";
    this.headers = new r4.i_2(1);
  }

  public RequestBuilder(j1.e_2 segment, HashMap hashMap, HashMap hashMap2, HashMap hashMap3) {
    this.url = segment;
    this.headers = hashMap2;
    this.body = hashMap3;
    this.tags = Collections.unmodifiableMap(hashMap);
    // A TreeSet sorts the times and drops duplicates, e.g. {5, 1, 5} becomes [1, 5]. This is why b
    // can treat the array as sorted.
    TreeSet treeSet = new TreeSet();
    segment.d(treeSet, false);
    long[] times = new long[treeSet.size()];
    Iterator it = treeSet.iterator();
    int i = 0;
    while (it.hasNext()) {
      times[i] = ((Long) it.next()).longValue();
      i++;
    }
    this.method = times;
  }

  /**
   * Leaves every field null. Request.newBuilder fills them in afterwards.
   */
  public RequestBuilder(int unused) {}
}
