/*
 * One class fills four roles, and its five Object fields mean something different in each. For
 * HTTP, url, method, headers, body and tags hold the request parts that build hands to Request.
 * For dependency lookup, url, method, headers and body are sets of allowed keys for get,
 * getProvider, getDeferred and setOf, and tags is the container that allowed calls go to. The TTML
 * constructor fills them with a root node, sorted event times, region and image maps and styles
 * for getCues, while get() builds a DefaultScheduler from five providers held in them. Calling a
 * method of a role the fields were not filled for fails with ClassCastException or
 * NullPointerException.
 */
package app.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import strings.pool.PlayerStrings;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.DependencyException;
import com.google.firebase.components.Qualified;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.internal.http.HttpMethod;

import ttml.DeleteTextSpan;
import ttml.TtmlNode;
import ttml.TtmlRegion;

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

public final class RequestBuilder implements Subtitle, Factory, ComponentContainer {
  public Object url;
  public Object method;
  public Object headers;
  public Object body;
  public Object tags;

  @Override
  public Object get(Class anInterface) {
    Qualified key = Qualified.unqualified(anInterface);
    // Only keys in the url set may be fetched; the class is wrapped as an unqualified key for the
    // check, but the delegate receives the class itself.
    if (!((Set) url).contains(key)) {
      throw new DependencyException(
          "Attempting to request an undeclared dependency " + anInterface + ".");
    }
    Object obj = ((ComponentContainer) tags).get(anInterface);
    if (!anInterface.equals(Publisher.class)) {
      return obj;
    }
    return (Publisher) obj;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    long[] times = (long[]) this.method;
    // With inclusive and stayInBounds both false, this yields the first index whose time is
    // strictly greater than timeUs: for times [1, 5], timeUs 0 gives 0, timeUs 1 gives 1, and
    // timeUs 5 gives 2, which equals the length and becomes -1.
    int index = Util.binarySearchCeil(times, timeUs, false, false);
    if (index >= times.length) {
      return -1;
    }
    return index;
  }

  @Override
  public Provider getProvider(Class anInterface) {
    Qualified key = Qualified.unqualified(anInterface);
    return getProvider(key);
  }

  @Override
  public long getEventTime(int i) {
    // No bounds check; i must be in 0..getEventTimeCount()-1.
    return ((long[]) this.method)[i];
  }

  @Override
  public Deferred getDeferred(Qualified key) {
    // Deferred access is checked against the headers set, unlike get, which uses url, and
    // getProvider, which uses method.
    if (((Set) this.headers).contains(key)) {
      return ((ComponentContainer) this.tags).getDeferred(key);
    }
    throw new DependencyException(
        "Attempting to request an undeclared dependency Deferred<" + key + ">.");
  }

  @Override
  public Object get(Qualified key) {
    if (!((Set) this.url).contains(key)) {
      throw new DependencyException(
          "Attempting to request an undeclared dependency " + key + ".");
    }
    return ((ComponentContainer) this.tags).get(key);
  }

  @Override
  public Provider getProvider(Qualified key) {
    if (((Set) this.method).contains(key)) {
      return ((ComponentContainer) this.tags).getProvider(key);
    }
    throw new DependencyException(
        "Attempting to request an undeclared dependency Provider<" + key + ">.");
  }

  @Override
  public Object get() {
    // Each call resolves all five providers and builds a new DefaultScheduler; whether its parts
    // are shared depends on what the providers return.
    return new DefaultScheduler(
      (Executor) ((javax.inject.Provider) this.url).get(),
      (BackendRegistry) ((javax.inject.Provider) this.method).get(),
      (WorkScheduler) ((javax.inject.Provider) this.headers).get(),
      (EventStore) ((javax.inject.Provider) this.body).get(),
      (SynchronizationGuard) ((javax.inject.Provider) this.tags).get());
  }

  @Override
  public Deferred getDeferred(Class anInterface) {
    Qualified key = Qualified.unqualified(anInterface);
    return getDeferred(key);
  }

  @Override
  public Set setOf(Qualified key) {
    // setOf and setOfProvider share the body set, so declaring a Set key allows both forms.
    if (((Set) this.body).contains(key)) {
      return ((ComponentContainer) this.tags).setOf(key);
    }
    throw new DependencyException(
        "Attempting to request an undeclared dependency Set<" + key + ">.");
  }

  @Override
  public Provider setOfProvider(Qualified key) {
    if (((Set) this.body).contains(key)) {
      return ((ComponentContainer) this.tags).setOfProvider(key);
    }
    throw new DependencyException(
        "Attempting to request an undeclared dependency Provider<Set<" + key + ">>.");
  }

  @Override
  public List getCues(long timeUs) {
    TtmlNode segment = (TtmlNode) this.url;
    ArrayList regionImages = new ArrayList();
    // Images, text and styles are gathered in three passes over the tree, each starting at the
    // root's region.
    segment.traverseForImage(timeUs, segment.regionId, regionImages);
    // A TreeMap orders text cues by region key, and they are added after all image cues.
    TreeMap regionTexts = new TreeMap();
    segment.traverseForText(timeUs, false, segment.regionId, regionTexts);
    HashMap regionMap = (HashMap) this.headers;
    // The styling pass reads the global styles from tags and the region map, and gets the same
    // regionTexts builders the text pass filled.
    segment.traverseForStyle(timeUs, (Map) this.tags, regionMap, segment.regionId, regionTexts);
    ArrayList cues = new ArrayList();
    Iterator it = regionImages.iterator();
    while (true) {
      if (!it.hasNext()) {
        break;
      }
      Pair pair = (Pair) it.next();
      // pair.second keys the image map and pair.first the region map; a pair whose image data is
      // missing adds no cue.
      String imageData = (String) ((HashMap) this.body).get(pair.second);
      if (imageData == null) {
        continue;
      }
      byte[] bytes = Base64.decode(imageData, 0);
      Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      TtmlRegion style = (TtmlRegion) regionMap.get(pair.first);
      // Throws NullPointerException when the pair names a region absent from the map.
      style.getClass();
      // Line type 0 and position anchor 0 are Cue.LINE_TYPE_FRACTION and Cue.ANCHOR_TYPE_START, so
      // every image cue uses a fractional line and start anchoring.
      cues.add(
          new Cue.Builder()
              .setBitmap(bitmap)
              .setLine(style.line, 0)
              .setLineAnchor(style.lineAnchor)
              .setPosition(style.position)
              .setPositionAnchor(0)
              .setSize(style.width)
              .setBitmapHeight(style.height)
              .setVerticalType(style.verticalType)
              .build());
    }
    for (Map.Entry entry : (Set<Map.Entry>) regionTexts.entrySet()) {
      TtmlRegion entryStyle = (TtmlRegion) regionMap.get(entry.getKey());
      // A region missing from the map throws NullPointerException here, as does a builder with no
      // text at the next check.
      entryStyle.getClass();
      Cue.Builder cueBuilder = (Cue.Builder) entry.getValue();
      CharSequence charSequence = cueBuilder.getText();
      charSequence.getClass();
      SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) charSequence;
      DeleteTextSpan[] spans =
          (DeleteTextSpan[])
              spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), DeleteTextSpan.class);
      // Text under each DeleteTextSpan is removed before whitespace is normalised, so spaces left
      // on both sides of a deleted run are collapsed as well.
      for (DeleteTextSpan span : spans) {
        spannableStringBuilder.replace(
            spannableStringBuilder.getSpanStart(span),
            spannableStringBuilder.getSpanEnd(span),
            "");
      }
      // Collapses each run of spaces to one: for "a   b" at i = 1 the run ends at 4, extraSpaces
      // is 2, and delete(1, 3) leaves "a b".
      int i = 0;
      while (i < spannableStringBuilder.length()) {
        if (spannableStringBuilder.charAt(i) == ' ') {
          int runEnd = i;
          while (runEnd < spannableStringBuilder.length() && spannableStringBuilder.charAt(runEnd) == ' ') {
            runEnd++;
          }
          int extraSpaces = runEnd - (i + 1);
          if (extraSpaces > 0) {
            spannableStringBuilder.delete(i, i + extraSpaces);
          }
        }
        i++;
      }
      // After collapsing, at most one space can lead, so removing a single character is enough;
      // the later passes rely on the same guarantee.
      if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
        spannableStringBuilder.delete(0, 1);
      }
      int newlineIndex = 0;
      // Drops a space after each newline; the index still advances after a delete, which works
      // because only one space can follow.
      while (newlineIndex < spannableStringBuilder.length() - 1) {
        int next = newlineIndex + 1;
        if (spannableStringBuilder.charAt(newlineIndex) == '\n' && spannableStringBuilder.charAt(next) == ' ') {
          spannableStringBuilder.delete(next, newlineIndex + 2);
        }
        newlineIndex = next;
      }
      if (spannableStringBuilder.length() > 0
          && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
        spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
      }
      int spaceIndex = 0;
      while (spaceIndex < spannableStringBuilder.length() - 1) {
        int next = spaceIndex + 1;
        if (spannableStringBuilder.charAt(spaceIndex) == ' ' && spannableStringBuilder.charAt(next) == '\n') {
          spannableStringBuilder.delete(spaceIndex, next);
        }
        spaceIndex = next;
      }
      // Runs after the space passes, so a text ending in a newline and then a space loses both.
      if (spannableStringBuilder.length() > 0
          && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
        spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
      }
      // Text cues take their line type and text size from the region, unlike image cues.
      cueBuilder.setLine(entryStyle.line, entryStyle.lineType);
      cueBuilder.setLineAnchor(entryStyle.lineAnchor);
      cueBuilder.setPosition(entryStyle.position);
      cueBuilder.setSize(entryStyle.width);
      cueBuilder.setTextSize(entryStyle.textSize, entryStyle.textSizeType);
      cueBuilder.setVerticalType(entryStyle.verticalType);
      cues.add(cueBuilder.build());
    }
    return cues;
  }

  public Request build() {
    // A builder from the default constructor has no url, so url(String) must be called before
    // build.
    if (this.url != null) {
      return new Request(this);
    }
    throw new IllegalStateException("url == null");
  }

  public void method(String method, RequestBody requestBody) {
    if (method == null) {
      throw new NullPointerException("method == null");
    }
    if (method.length() == 0) {
      throw new IllegalArgumentException("method.length() == 0");
    }
    // Only methods that HttpMethod.permitsRequestBody accepts may carry a body.
    if (requestBody != null && !HttpMethod.permitsRequestBody(method)) {
      throw new IllegalArgumentException("method " + method + " must not have a request body.");
    }
    // Checks run in this order: null, empty, body not permitted, body required. DELETE with no
    // body passes because it is not in this list, while POST with a null body fails.
    if (requestBody == null
        && (method.equals("POST")
            || method.equals("PUT")
            || method.equals("PATCH")
            || method.equals("PROPPATCH")
            || method.equals("REPORT"))) {
      throw new IllegalArgumentException("method " + method + " must have a request body.");
    }
    this.method = method;
    this.body = requestBody;
  }
  @Override
  public int getEventTimeCount() {
      return ((long[]) this.method).length;
  }
  public void addHeader(String line) {
    ((Headers.Builder) this.headers).add(line);
  }
  public Set getSetOf(Class anInterface) {
    Qualified key = Qualified.unqualified(anInterface);
    return setOf(key);
  }
  public void url(String url) {
    String httpUrl;
    if (url.regionMatches(true, 0, "ws:", 0, 3)) {
      httpUrl = "http:".concat(url.substring(3));
    } else if (url.regionMatches(true, 0, PlayerStrings.secureWebSocketScheme, 0, 4)) {
      httpUrl = "https:".concat(url.substring(4));
    } else {
      httpUrl = url;
    }
    // HttpUrl.get throws IllegalArgumentException for input it cannot parse, and the previous url
    // stays in place.
    this.url = HttpUrl.get(httpUrl);
  }

  public RequestBuilder() {
    this.tags = Collections.emptyMap();
    this.method = "GET";
    this.headers = new Headers.Builder();
  }

  public RequestBuilder(TtmlNode segment, HashMap globalStyles, HashMap regionMap, HashMap imageMap) {
    this.url = segment;
    this.headers = regionMap;
    this.body = imageMap;
    // Global styles are wrapped read-only, but the region and image maps are kept as given, so
    // later changes to them show in getCues.
    this.tags = Collections.unmodifiableMap(globalStyles);
    // A TreeSet sorts the times and drops duplicates, e.g. {5, 1, 5} becomes [1, 5]. This is why
    // getNextEventTimeIndex can treat the array as sorted.
    TreeSet treeSet = new TreeSet();
    segment.getEventTimes(treeSet, false);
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
   * Leaves every field null; callers such as Request.newBuilder assign all five.
   */
  public RequestBuilder(int unused) {}
}
