/*
 * Drives each bundled piece through its public calls on inputs built inside each test, under
 * Robolectric with a plain Application, and checks what comes back. Most tests use the app field
 * as the Context for the views they build. They call the idle helper, which advances the paused
 * main looper so that work posted there runs before the assertions that depend on it. The topics
 * test swaps in ShadowTopicsManager, whose static lastRequest carries the request from the shadow
 * back to the test. Network tests run against a local HttpServer that is stopped in finally, so no
 * port outlives a failing test.
 */
package app;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import app.activity.result.ActivityResult;
import com.elvovia.ad.AdActivity;
import com.elvovia.ad.AdErrorReporter;
import com.elvovia.ad.AdInstance;
import com.elvovia.ad.AdSdkContext;
import com.elvovia.ad.CreativeType;
import com.elvovia.ad.FiveAdState;
import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.AdErrorCode;
import com.elvovia.ad.internal.ad.AdContent;
import com.elvovia.ad.internal.ad.AdData;
import com.elvovia.ad.internal.ad.format_config.FormatConfig;
import com.elvovia.ad.internal.context.AdContext;
import com.elvovia.ad.internal.fullscreen.FullscreenLauncher;
import com.elvovia.ad.internal.http.HttpFetchResponse;
import com.elvovia.ad.internal.http.HttpFetcher;
import com.elvovia.ad.internal.http.ResourceRequest;
import com.elvovia.ad.internal.http.auxcache.AuxCacheDownloadManager;
import com.elvovia.ad.internal.http.auxcache.DownloadRequest;
import com.elvovia.ad.internal.http.connection.DefaultHttpConnectionClient;
import com.elvovia.ad.internal.movie.exoplayer.ExoPlayerController;
import com.elvovia.ad.internal.movie.exoplayer.ExoPlayerMoviePlayer;
import com.elvovia.ad.internal.storage.ResourceStorage;
import com.elvovia.ad.internal.util.Result;
import com.elvovia.ad.internal.view.MeasurableView;
import com.elvovia.ad.internal.view.ResizableVideoContainer;
import com.elvovia.ad.internal.view.VisibilityCalculator;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.content.ComponentName;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import app.analytics.AnalyticsConfigProvider;
import app.backend.BackendConfig;
import app.backend.BackendRegistry;
import app.io.lines.LineIterator;
import app.model.DrmConfig;
import app.model.DrmConfigBuilder;
import app.io.lines.LineSource;
import app.topics.ModeTopicsClient;
import app.topics.Topic;
import app.topics.TopicSet;
import app.topics.TopicsRequest;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import java.io.BufferedReader;
import java.io.StringReader;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.Executor;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.http.ByteArrayRequestBody;
import app.http.Request;
import app.http.RequestBody;
import app.http.RequestBuilder;
import app.http.Response;
import app.http.ResponseBuilder;
import app.http.SourceResponseBody;
import com.google.android.exoplayer2.text.Cue;
import java.util.HashMap;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okio.Buffer;
import org.junit.Test;
import android.database.sqlite.SQLiteDatabase;
import app.ads.listeners.AdListenerForwarder;
import app.ads.listeners.BannerAd;
import app.ads.listeners.BannerAdLoader;
import app.ads.listeners.BannerEvents;
import app.ads.listeners.FullScreenCallbackForwarder;
import app.data.MultiTaskAdapter;
import app.fullscreen.FullScreenAdManager;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import persistence.LogEventStore;
import app.billing.ListenerAdapter;
import app.bottomsheet.ScrollListener;
import app.extractor.StreamInfo;
import app.analytics.MetricsCollector;
import app.playback.FrameCounters;
import app.task.DispatchTask;
import app.task.FlagTask;
import app.task.RendererEventDispatcher;
import app.task.SwitchingAdapter;
import app.video.FrameReleaseTimer;
import appcompat.PanelDelegate;
import appcompat.PanelFeatureState;
import android.os.ResultReceiver;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.elvovia.ad.MovieController;
import com.elvovia.ad.internal.ad.beacon.BeaconSettings;
import com.elvovia.ad.internal.beacon.Beacon;
import com.elvovia.ad.internal.movie.exoplayer.ExoPlayerSource;
import com.elvovia.ad.internal.movie.exoplayer.MainThreadMoviePlayer;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.material.behavior.SwipeDismissBehavior;
import components.LazyValueSet;
import coroutines.internal.ContinuationStates;
import coroutines.internal.LambdaContinuation;
import dispatch.DispatchedContinuation;
import com.google.android.exoplayer2.extractor.SeekMap;
import fastscroll.FastScrollerState;
import insets.BarInsets;
import java.lang.reflect.Proxy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.flow.FlowCollector;
import source.ProgressivePeriod;
import tasks.CancellableContinuationImpl;
import ttml.TtmlNode;
import ttml.TtmlRegion;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bundled library pieces' main public calls, on input given here. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryPiecesTest {
  /**
   * Two results go into one parcel back to back and are read in the same order, so the first read
   * must return the result carrying an Intent and the second the one without; -1 is Android's
   * RESULT_OK, which the string form is expected to name.
   */
  @Test public void activityResultSurvivesAParcel() {
    Parcel p = Parcel.obtain();
    new ActivityResult(-1, new Intent("x")).writeToParcel(p, 0);
    new ActivityResult(0, null).writeToParcel(p, 0);
    // Writing leaves the position at the end of the data; without rewinding to 0 the reads would
    // start past both results.
    p.setDataPosition(0);
    ActivityResult ok = ActivityResult.CREATOR.createFromParcel(p);
    ActivityResult none = ActivityResult.CREATOR.createFromParcel(p);
    assertEquals("x", ok.getData().getAction());
    assertNull(none.getData());
    assertTrue(ok.toString().contains("RESULT_OK"));
  }

  /**
   * Robolectric's application, used as the Context for the views, players and managers built
   * below.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Advances the paused main looper's clock by millis and runs every task due by then; idle(0)
   * runs only what is already due, which is how posted work is flushed before the next assertions.
   */
  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /**
   * The 100×100 view shares a parent with a 40×40 cover placed 60 pixels from the left; the ratio
   * must be 0.6 with the cover counted, and 1.0 either when the second argument is true or when
   * the cover is in the set passed as the third argument.
   */
  @Test public void visibleShareOfACoveredView() {
    FrameLayout parent = new FrameLayout(app);
    MeasurableView view = new MeasurableView(app);
    View cover = new View(app);
    parent.addView(view, new FrameLayout.LayoutParams(100, 100));
    FrameLayout.LayoutParams coverParams = new FrameLayout.LayoutParams(40, 40);
    coverParams.leftMargin = 60;
    parent.addView(cover, coverParams);
    // Making the parent an activity's content attaches the views to a window; idle(0) then lets
    // the layout pass give them the bounds the ratio is computed from.
    Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(parent);
    idle(0);
    assertEquals(0.6, VisibilityCalculator.getVisibleAreaRatio(view, false, new HashSet<>()), 1e-9);
    assertEquals(1.0, VisibilityCalculator.getVisibleAreaRatio(view, true, new HashSet<>()), 1e-9);
    assertEquals(1.0, VisibilityCalculator.getVisibleAreaRatio(view, false, new HashSet<>(List.of(cover))), 1e-9);
  }

  /**
   * Joins the container's error listener with the error reporter so that one lambda, errors::add,
   * can serve both; the cast compiles only because together they leave a single abstract method,
   * which takes the AdError.
   */
  interface Reporter extends ResizableVideoContainer.ErrorListener, AdErrorReporter {}

  /**
   * Showing the overlay and starting playback must leave three children in the box with the video
   * view first, hide the overlay and keep the screen on through the parent; pausing must clear
   * that flag and report a failed screenshot through the listener, leaving the screenshot view
   * gone.
   */
  @Test public void videoContainerStacksViewsAndReportsAFailedScreenshot() {
    List<AdError> errors = new ArrayList<>();
    FrameLayout parent = new FrameLayout(app);
    FrameLayout box = new FrameLayout(app);
    ResizableVideoContainer container = new ResizableVideoContainer(app, (Reporter) errors::add, parent, box,
        null, null, new TextureView(app));
    container.showOverlay();
    container.onPlaybackStarted();
    // idle(0) flushes anything the container posted before the child count and the flags are read.
    idle(0);
    assertEquals(3, box.getChildCount());
    assertSame(container.videoView, box.getChildAt(0));
    assertEquals(View.GONE, container.overlayView.getVisibility());
    assertTrue(parent.getKeepScreenOn());
    container.onPlaybackPaused();
    idle(0);
    assertFalse(parent.getKeepScreenOn());
    assertEquals(AdErrorCode.RESIZABLE_AD_VIDEO_VIEW_TAKE_SCREENSHOT_FAILED_OTHER_EXCEPTION, errors.get(0).code);
    assertEquals(View.GONE, container.screenshotView.getVisibility());
  }

  /**
   * The local server answers four paths. /a/b redirects to the relative location c, which resolves
   * against /a/b to /a/c, and that path returns hello as UTF-8 text. /loop redirects to itself,
   * /img returns three raw bytes, and any other path gets the server's 404.
   */
  @Test public void fetcherFollowsRedirectsAndCacheDownloadsResources() throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // A length of -1 in sendResponseHeaders means no response body, which is all a bare redirect
    // needs.
    server.createContext("/a/b", x -> { x.getResponseHeaders().add("Location", "c"); x.sendResponseHeaders(302, -1); x.close(); });
    server.createContext("/a/c", x -> { x.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
      byte[] b = "hello".getBytes("UTF-8"); x.sendResponseHeaders(200, b.length); x.getResponseBody().write(b); x.close(); });
    server.createContext("/loop", x -> { x.getResponseHeaders().add("Location", "loop"); x.sendResponseHeaders(302, -1); x.close(); });
    server.createContext("/img", x -> { byte[] b = {1, 2, 3}; x.sendResponseHeaders(200, b.length); x.getResponseBody().write(b); x.close(); });
    server.start();
    // Binding to port 0 lets the system pick a free port, so the real one is read back from the
    // bound address.
    String base = "http://127.0.0.1:" + server.getAddress().getPort();
    try {
      HttpFetcher fetcher = new HttpFetcher(new DefaultHttpConnectionClient());
      Result<HttpFetchResponse> res = fetcher.fetch(base + "/a/b", "GET", null, null);
      assertEquals(200, res.value.code);
      assertEquals("hello", res.value.text);
      // /none has no context on the server, so its 404 comes back as a value carrying that code,
      // not as an error.
      assertEquals(404, fetcher.fetch(base + "/none", "GET", null, null).value.code);
      // A redirect loop ends in an error once the redirections pass their bound.
      assertEquals(AdErrorCode.HTTP_FETCHER_TOO_MANY_REDIRECTS, fetcher.fetch(base + "/loop", "GET", null, null).error.code);
      // A body with no content type still comes back byte for byte as sent.
      assertArrayEquals(new byte[] {1, 2, 3}, fetcher.fetch(base + "/img", "GET", null, null).value.bytes);

      // The cache writes into a fresh temp directory, so no entry left from another run can mark
      // the image as already downloaded.
      File dir = Files.createTempDirectory("aux").toFile();
      ResourceStorage storage = new ResourceStorage(dir);
      AuxCacheDownloadManager manager = new AuxCacheDownloadManager(new AdSdkContext(app), storage, new DefaultHttpConnectionClient());
      // The handler is pinned to the main looper, so whatever the manager posts on it runs when
      // idle(0) is called below.
      manager.handler = new Handler(Looper.getMainLooper());
      AdData movie = new AdData(base + "/movie");
      AdData image = new AdData(base + "/img");
      // The content holds the movie and the image and names the movie as its main item; /movie has
      // no handler on the server.
      ResourceRequest request = new ResourceRequest(new AdContent(Arrays.asList(movie, image), movie, CreativeType.MOVIE), 2);
      DownloadRequest download = AuxCacheDownloadManager.createRequest(manager, request);
      // Only the image is pending: the movie named as the main item is expected to be left out of
      // this download.
      assertEquals(List.of(image), new ArrayList<>(download.pendingResources));
      // The request is queued by hand, and dispatchNext(null) must then start exactly one task for
      // it.
      manager.mediumPriorityQueue.requests.add(download);
      manager.dispatchNext(null);
      assertEquals(1, manager.tasks.size());
      // The download runs off the main thread, so the test polls up to 100 times at 50 ms, five
      // seconds in all, until the image's cache entry reports it is downloaded.
      for (int i = 0; i < 100 && !storage.getCacheEntry(image).isDownloaded(); i++) Thread.sleep(50);
      // The task list and the queue are expected to be empty only after idle(0), so their clean-up
      // runs through the main-looper handler set above.
      idle(0);
      assertTrue(manager.tasks.isEmpty());
      assertTrue(manager.mediumPriorityQueue.requests.isEmpty());
      assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(storage.getCacheEntry(image).file.toPath()));
    } finally {
      // Stopping with zero delay inside finally frees the port even when an assertion above fails.
      server.stop(0);
    }
  }

  /**
   * A fresh PendingLauncher becomes the shared launcher state, so no launch left pending by
   * another test affects this one. A LOADED ad with a view is launched into AdActivity, and a
   * second launch made meanwhile is refused. The activity created next must hold the first ad and
   * host its view under the renderer's root view.
   */
  @Test public void fullscreenLaunchHandsTheAdToItsActivity() {
    FullscreenLauncher.PendingLauncher launcher = new FullscreenLauncher.PendingLauncher();
    FullscreenLauncher.launcherState = launcher;
    AdContext context = new AdContext(Collections.singletonMap("slot", new FormatConfig(new Object())));
    AdInstance ad = new AdInstance(new AdInstance.Request("slot"), context, new AdSdkContext(app), null);
    ad.state = FiveAdState.LOADED;
    ad.adView = new View(app);
    android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
    launcher.launch(host, ad);
    assertEquals(AdActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    AdInstance second = new AdInstance(new AdInstance.Request("slot"), context, null, null);
    launcher.launch(host, second);
    assertEquals(AdErrorCode.AD_ACTIVITY_ALREADY_LAUNCHING, second.lastError.code);
    // The activity is built with no intent, yet it must hold the same AdInstance that was
    // launched.
    AdActivity activity = Robolectric.buildActivity(AdActivity.class).create().get();
    assertSame(ad, activity.adInstance);
    assertSame(ad.renderer.rootView, ad.adView.getParent());
    // A new launch half a second after the first was attached gets its own second before its timeout.
    idle(500);
    // From here the timing runs as follows. The second ad launches 500 ms after the first was
    // attached. 600 ms later the first ad still has no error and the second's error is unchanged.
    // 1000 ms after its launch, the second must carry the launch timeout.
    launcher.launch(host, second);
    idle(600);
    assertNull(ad.lastError);
    assertEquals(AdErrorCode.AD_ACTIVITY_ALREADY_LAUNCHING, second.lastError.code);
    idle(400);
    assertEquals(AdErrorCode.AD_ACTIVITY_LAUNCH_TIMEOUT, second.lastError.code);
    // Once the second launch has timed out, a newly created AdActivity must finish straight away.
    assertTrue(Robolectric.buildActivity(AdActivity.class).create().get().isFinishing());
  }

  /**
   * Error code 2001 from the player must map to the network-connection code. No media item is ever
   * set, so start() only turns on playWhenReady, and 600 ms later the deadline error arrives.
   * Pausing after resume turns playWhenReady off, and no further error appears in the next 600 ms.
   */
  @Test public void exoPlayerControllerDrivesThePlayerAndMapsErrors() {
    List<AdErrorCode> errors = new ArrayList<>();
    ExoPlayerMoviePlayer events = new ExoPlayerMoviePlayer() {
      public void onReady() {}
      public void onEnded() {}
      public void onBuffering() {}
      public void onError(AdError error) { errors.add(error.code); }
    };
    FrameLayout box = new FrameLayout(app);
    ResizableVideoContainer view = new ResizableVideoContainer(app, (Reporter) e -> {},
        new FrameLayout(app), box, null, null, new TextureView(app));
    ExoPlayer player = new ExoPlayer.Builder(app).build();
    ExoPlayerController controller = new ExoPlayerController(player, view, 0L, events);
    controller.setMuted(false);
    assertFalse(controller.isVolumeOn());
    controller.setMuted(true);
    assertTrue(controller.isVolumeOn());
    controller.onPlayerError(new PlaybackException("x", null, 2001));
    assertEquals(AdErrorCode.EXOPLAYER_IO_NETWORK_CONNECTION_FAILED, errors.get(0));
    controller.start();
    assertTrue(player.getPlayWhenReady());
    idle(600);
    assertEquals(AdErrorCode.EXOPLAYER_DEADLINE_EXCEEDED, errors.get(1));
    controller.resume();
    controller.pause();
    assertFalse(player.getPlayWhenReady());
    idle(600);
    assertEquals(2, errors.size());
    controller.release();
  }

  /** A topics manager that answers every request with one topic and keeps the request it got. */
  @Implements(TopicsManager.class)
  public static class ShadowTopicsManager {
    /**
     * Static so that, after the call, the test can read the request the shadow was handed; its
     * value carries over between tests.
     */
    static GetTopicsRequest lastRequest;

    /**
     * Replaces the real constructor, so a TopicsManager can be built from the test with just a
     * Context.
     */
    @Implementation protected void __constructor__(android.content.Context context) {}

    /**
     * Answers on the executor it was given, as the OutcomeReceiver contract expects, with one
     * topic: taxonomy 2, model 5, code 10.
     */
    @Implementation
    protected void getTopics(GetTopicsRequest request, Executor executor, OutcomeReceiver<GetTopicsResponse, Exception> receiver) {
      lastRequest = request;
      executor.execute(() -> receiver.onResult(new GetTopicsResponse.Builder(
          List.of(new android.adservices.topics.Topic(2L, 5L, 10))).build()));
    }
  }

  /**
   * Calls the suspending getTopics from Java: runBlocking supplies the continuation that the
   * lambda passes on, blocks until it resumes, and returns its value, which is cast to TopicSet.
   */
  private static TopicSet topics(ModeTopicsClient client, TopicsRequest request) throws InterruptedException {
    return (TopicSet) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> client.getTopics(request, cont));
  }

  /**
   * The second constructor argument decides the observation flag: 1 sends a request that doesn't
   * record the observation and 0 one that does.
   */
  @Config(shadows = ShadowTopicsManager.class)
  @Test public void topicsClientAsksTheManager() throws Exception {
    TopicsManager manager = ReflectionHelpers.callConstructor(TopicsManager.class,
        ReflectionHelpers.ClassParameter.from(android.content.Context.class, app));
    TopicSet set = topics(new ModeTopicsClient(manager, 1), new TopicsRequest(false));
    assertEquals(new TopicSet(List.of(new Topic(2L, 5L, 10))), set);
    // The same topics in another order are equal, with the same hash.
    TopicSet ab = new TopicSet(List.of(new Topic(2L, 5L, 10), new Topic(2L, 5L, 11)));
    TopicSet ba = new TopicSet(List.of(new Topic(2L, 5L, 11), new Topic(2L, 5L, 10)));
    assertEquals(ab, ba);
    assertEquals(ab.hashCode(), ba.hashCode());
    assertEquals("Topics=[Topic { TaxonomyVersion=2, ModelVersion=5, TopicCode=10 }]", set.toString());
    assertFalse(ShadowTopicsManager.lastRequest.shouldRecordObservation());
    assertEquals("com.google.android.gms.ads", ShadowTopicsManager.lastRequest.getAdsSdkName());
    topics(new ModeTopicsClient(manager, 0), new TopicsRequest(false));
    assertTrue(ShadowTopicsManager.lastRequest.shouldRecordObservation());
  }

  /**
   * A Bundle round trip must give a config equal to the original, with the same hash and the key
   * set bytes {4, 2}.
   */
  @Test public void drmConfigAndLinesReadBack() {
    DrmConfigBuilder builder = new DrmConfigBuilder();
    builder.uuid = UUID.randomUUID();
    builder.licenseUri = Uri.parse("https://license.example/x");
    builder.multiSession = true;
    builder.keySetId = new byte[] {4, 2};
    DrmConfig config = new DrmConfig(builder);
    // Overwriting the builder's first byte with 9 after construction checks that the config didn't
    // keep the builder's array.
    builder.keySetId[0] = 9;
    DrmConfig back = DrmConfig.CREATOR.fromBundle(config.toBundle());
    assertEquals(config, back);
    assertEquals(config.hashCode(), back.hashCode());
    assertArrayEquals(new byte[] {4, 2}, back.keySetId);
    // Forcing the default license URI while no license URI is set must be rejected at
    // construction.
    builder.forceDefaultLicenseUri = true;
    builder.licenseUri = null;
    assertThrows(IllegalArgumentException.class, () -> new DrmConfig(builder));

    // The text has no trailing newline, yet both lines come back. Calling hasNext twice shows that
    // asking again doesn't consume the first line, and next past the end throws
    // NoSuchElementException.
    LineIterator lines = new LineIterator(new LineSource(new BufferedReader(new StringReader("one\ntwo"))));
    assertTrue(lines.hasNext());
    assertTrue(lines.hasNext());
    assertEquals("one", lines.next());
    assertEquals("two", lines.next());
    assertFalse(lines.hasNext());
    assertThrows(NoSuchElementException.class, lines::next);
  }

  /**
   * The scheduler config must ask for device idle only at VERY_LOW priority and for no flags at
   * HIGHEST.
   */
  @Test public void transportSchedulingAndBackends() {
    SchedulerConfig config = (SchedulerConfig) new AnalyticsConfigProvider().get();
    assertEquals(Set.of(SchedulerConfig.Flag.DEVICE_IDLE), config.getFlags(Priority.VERY_LOW));
    assertTrue(config.getFlags(Priority.HIGHEST).isEmpty());

    // Registers a discovery service whose metadata key backend:cct maps the backend name cct to a
    // factory class name; the registry is expected to find it through the package manager.
    ServiceInfo discovery = new ServiceInfo();
    discovery.packageName = app.getPackageName();
    discovery.name = "com.google.android.datatransport.runtime.backends.TransportBackendDiscovery";
    discovery.metaData = new Bundle();
    discovery.metaData.putString("backend:cct", "com.google.android.datatransport.cct.CctBackendFactory");
    shadowOf(app.getPackageManager()).addOrUpdateService(discovery);
    BackendRegistry registry = new BackendRegistry(app, new BackendConfig(app, new WallTimeClock(), new WallTimeClock()));
    // A known name yields a backend, and the same instance on every later call; a name with no
    // metadata yields null.
    assertNotNull(registry.getOrCreateBackend("cct"));
    assertSame(registry.getOrCreateBackend("cct"), registry.getOrCreateBackend("cct"));
    assertNull(registry.getOrCreateBackend("none"));
  }

  /**
   * The wss scheme must come back as https, and the header line splits at its colon. The text body
   * gains charset=utf-8 and a byte count of 3: one byte for h and two for é in UTF-8.
   */
  @Test public void requestAndResponseAreBuiltAndReadBack() throws Exception {
    RequestBuilder builder = new RequestBuilder();
    builder.url("wss://example.com/a");
    builder.addHeader("X-A: 1");
    builder.method("POST", RequestBody.create(MediaType.parse("text/plain"), "h\u00e9"));
    Request request = builder.build();
    assertEquals("https://example.com/a", request.url.toString());
    assertEquals("POST", request.method);
    assertEquals("1", request.headers.get("X-A"));
    ByteArrayRequestBody body = (ByteArrayRequestBody) request.body;
    assertEquals("text/plain; charset=utf-8", body.contentType.toString());
    assertEquals(3, body.byteCount);
    Request copy = request.newBuilder().build();
    assertEquals(request.url, copy.url);
    assertEquals(request.headers, copy.headers);
    // A GET with a body and a PUT without one are both refused with IllegalArgumentException;
    // building with no URL at all fails with IllegalStateException.
    assertThrows(IllegalArgumentException.class, () -> builder.method("GET", body));
    assertThrows(IllegalArgumentException.class, () -> builder.method("PUT", null));
    assertThrows(IllegalStateException.class, () -> new RequestBuilder().build());

    // The response is assembled from its parts. Header lookup finds Content-Language and returns
    // null for an absent name. A copy made through newBuilder keeps code 200, and the two-byte
    // buffer body reads back as hi.
    ResponseBuilder parts = new ResponseBuilder(0);
    parts.request = request;
    parts.protocol = Protocol.HTTP_1_1;
    parts.code = 200;
    parts.message = "OK";
    parts.headers = new Headers.Builder().add("Content-Language", "de");
    parts.body = new SourceResponseBody(2, new Buffer().writeUtf8("hi"));
    Response response = new Response(parts);
    assertEquals("de", response.header("Content-Language"));
    assertNull(response.header("None"));
    assertEquals(200, new Response(response.newBuilder()).code);
    assertEquals("hi", response.body.string());
    // With no body, closing the response must throw IllegalStateException.
    parts.body = null;
    assertThrows(IllegalStateException.class, new Response(parts)::close);
  }

  /**
   * The root spans 0 to 10 and its child 0 to 5, so the event times are 0, 5 and 10. That gives
   * three events; the first after 5 is index 2, time 10, and there is none after 10, hence -1.
   */
  @Test public void ttmlSubtitleGivesItsTimesAndCues() {
    TtmlNode root = new TtmlNode(null, null, "r", 0, 10);
    // The child's text has leading, trailing and repeated spaces, which the cue at time 1 must
    // collapse to a b.
    root.children.add(new TtmlNode(" a   b ", null, null, 0, 5));
    HashMap<String, TtmlRegion> regions = new HashMap<>();
    // Region r, named by the root, gives the cue its line of 0.8.
    regions.put("r", new TtmlRegion("r", 0.1f, 0.8f, 0, 0, 0.5f, 0.2f, Integer.MIN_VALUE, 0f, Integer.MIN_VALUE));
    RequestBuilder subtitle = new RequestBuilder(root, new HashMap(), regions, new HashMap());
    assertEquals(3, subtitle.getEventTimeCount());
    assertEquals(2, subtitle.getNextEventTimeIndex(5));
    assertEquals(-1, subtitle.getNextEventTimeIndex(10));
    List<Cue> cues = subtitle.getCues(1);
    assertEquals("a b", cues.get(0).text.toString());
    assertEquals(0.8f, cues.get(0).line, 0f);
    // At time 7 only the root, which has no text, is active, so no cue is produced.
    assertTrue(subtitle.getCues(7).isEmpty());
  }

  /**
   * Kind 3, given a period and an unseekable seek map, must mark the period live and prepared with
   * data type 7, and tell the listener live=true exactly once.
   */
  @Test public void dispatchAndFlagTasksApplyTheirLibraryActions() {
    List<Object> told = new ArrayList<>();
    ProgressivePeriod period = new ProgressivePeriod((durationUs, seekable, live) -> told.add(live), null, false);
    new DispatchTask(3, period, new SeekMap.Unseekable(-9223372036854775807L)).run();
    assertTrue(period.getLive());
    assertEquals(7, period.getDataType());
    assertTrue(period.getPrepared());
    assertEquals(List.of(true), told);

    // Kind 20 adds a provider. Before any values exist it is kept among the providers. Once values
    // are set, the next provider's b lands in them, and the earlier a is not in the new set.
    LazyValueSet<Object> set = new LazyValueSet<>();
    new DispatchTask(20, set, (com.google.firebase.inject.Provider<Object>) () -> "a").run();
    assertEquals(1, set.getProviders().size());
    set.setValues(new HashSet<>());
    new DispatchTask(20, set, (com.google.firebase.inject.Provider<Object>) () -> "b").run();
    assertEquals(Set.of("b"), set.getValues());

    RendererEventDispatcher.Player player = new RendererEventDispatcher.Player();
    List<Integer> events = new ArrayList<>();
    player.listeners.all.add((code, event) -> events.add(code));
    RendererEventDispatcher dispatcher = new RendererEventDispatcher(new RendererEventDispatcher.Component(player));
    // Running the same flag task twice with true sets silence skipping but sends event 23 only
    // once; an unchanged value raises no second event.
    new FlagTask(dispatcher, 0, true).run();
    new FlagTask(dispatcher, 0, true).run();
    assertTrue(player.silenceSkipping);
    assertEquals(List.of(23), events);
  }

  /**
   * At 44,100 frames per second with 30,000 frames, time 500,000 maps to 500,000 × 44,100 /
   * 1,000,000 = 22,050. Time 10,000,000 would give 441,000, so it is held at the last frame,
   * 29,999.
   */
  @Test public void switchingAdapterConvertsTimesRatesAndFrameCounts() {
    SwitchingAdapter frames = new SwitchingAdapter(new StreamInfo(44100, 30000L), 0);
    assertEquals(22050L, frames.toFrameIndex(500000L));
    assertEquals(29999L, frames.toFrameIndex(10000000L));
    FrameReleaseTimer timer = new FrameReleaseTimer();
    SwitchingAdapter rates = new SwitchingAdapter(timer, 0);
    // Robolectric's default display runs at 60 Hz, giving a vsync duration of 1,000,000,000 / 60 =
    // 16,666,666 ns and an offset of 80 % of it, 13,333,332; a null display resets the offset.
    rates.updateRefreshRate(((WindowManager) app.getSystemService(android.content.Context.WINDOW_SERVICE)).getDefaultDisplay());
    assertEquals(16666666L, timer.getVsyncDurationNs());
    assertEquals(13333332L, timer.getVsyncOffsetNs());
    rates.updateRefreshRate(null);
    assertEquals(-9223372036854775807L, timer.getVsyncOffsetNs());
    // Kind 29 adds each counter pair to the collector: dropped 2 + 1 = 3, played 5 + 1 = 6.
    MetricsCollector metrics = new MetricsCollector();
    new SwitchingAdapter(new FrameCounters(2, 5), 29).invoke(metrics);
    new SwitchingAdapter(new FrameCounters(1, 1), 29).invoke(metrics);
    assertEquals(3L, metrics.getDroppedFrames());
    assertEquals(6L, metrics.getPlayedFrames());
  }

  /**
   * prepare, start, setMuted(false) and postSetPosition(3) are only queued, so before idle(0) the
   * phase is still idle and the source still muted.
   */
  @Test public void moviePlayerAppliesPostedCallsOnTheMainThread() {
    ExoPlayerSource source = new ExoPlayerSource();
    MovieController controller = new MovieController();
    AdInstance ad = new AdInstance(new AdInstance.Request("slot"), null, null, null);
    controller.movieEventHandler = ad;
    controller.playbackState = MovieController.PlaybackState.PLAYING;
    Beacon timed = new Beacon(new BeaconSettings(1, 2));
    Beacon counted = new Beacon(new BeaconSettings(1, 1));
    for (Beacon beacon : List.of(timed, counted)) {
      beacon.running = true;
      beacon.elapsedTime = 5;
      ad.beaconTracker.beacons.add(beacon);
    }
    MainThreadMoviePlayer player = new MainThreadMoviePlayer(source, controller);
    player.prepare();
    player.start();
    player.setMuted(false);
    player.postSetPosition(3);
    assertEquals("idle", player.state.phase);
    assertTrue(source.muted);
    idle(0);
    // Once the main looper runs the queued calls, the player is playing and unmuted and the
    // controller has gone from PLAYING to PAUSED. Both beacons stop; the one with settings (1, 2)
    // has its elapsed time cleared, while the one with (1, 1) keeps 5.
    assertEquals("playing", player.state.phase);
    assertFalse(source.muted);
    assertEquals(MovieController.PlaybackState.PAUSED, controller.playbackState);
    assertFalse(timed.running || counted.running);
    assertEquals(0L, timed.elapsedTime);
    assertEquals(5L, counted.elapsedTime);
  }

  /**
   * The dispatcher is built from an executor that calls Runnable.run on the spot, so the resume
   * and its outcome happen synchronously inside resumeWith.
   */
  @Test public void suspendLambdaCopyResumesThroughItsDispatcherAndReleasesIt() {
    List<Object> outcomes = new ArrayList<>();
    CoroutineContext direct = ExecutorsKt.from(Runnable::run);
    Continuation<Object> completion = new Continuation<Object>() {
      @Override public CoroutineContext getContext() { return direct; }
      @Override public void resumeWith(Object result) { outcomes.add(result); }
    };
    LambdaContinuation body = new LambdaContinuation(1, completion) {
      @Override protected Object invokeSuspend(Object result) { return "done"; }
    };
    // intercepted() wraps the body in the context's dispatcher once and returns that same wrapper
    // on later calls.
    DispatchedContinuation<Object> intercepted = (DispatchedContinuation<Object>) body.intercepted();
    assertSame(intercepted, body.intercepted());
    boolean[] detached = {false};
    CancellableContinuationImpl<Object> child = new CancellableContinuationImpl<>();
    // The child is set as the reusable continuation with a parent handle that flips detached, so
    // the flag shows whether the resume let go of it.
    child.setParentHandle(() -> detached[0] = true);
    intercepted.reusableContinuation = child;
    // Resuming runs invokeSuspend and hands done to the completion. The body's intercepted slot is
    // left holding the RELEASED marker in place of the wrapper.
    intercepted.resumeWith(Unit.INSTANCE);
    assertEquals(List.of("done"), outcomes);
    assertTrue(detached[0]);
    assertSame(ContinuationStates.RELEASED, body.intercepted());
  }

  /**
   * Two hub fields get -1 and an Intent by reflection, and the loader callbacks are built by
   * reflection with a null second argument. The loader they create returns null from
   * loadInBackground. Finishing the load must end the hub with that -1 and that Intent as its
   * result.
   */
  @Test public void signInHubCallbacksEndTheHubWithItsResult() {
    SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class).get();
    ReflectionHelpers.setField(hub, "zbe", -1);
    ReflectionHelpers.setField(hub, "zbf", new Intent("signed-in"));
    Object callbacks = ReflectionHelpers.callConstructor(
        ReflectionHelpers.loadClass(getClass().getClassLoader(), "com.google.android.gms.auth.api.signin.internal.SignInHubLoaderCallbacks"),
        ReflectionHelpers.ClassParameter.from(SignInHubActivity.class, hub),
        ReflectionHelpers.ClassParameter.from(ReflectionHelpers.loadClass(getClass().getClassLoader(), "com.google.android.gms.auth.api.signin.internal.zbv"), null));
    androidx.loader.content.Loader<?> loader = ReflectionHelpers.callInstanceMethod(callbacks, "onCreateLoader",
        ReflectionHelpers.ClassParameter.from(int.class, 0), ReflectionHelpers.ClassParameter.from(Bundle.class, null));
    assertNull(((androidx.loader.content.AsyncTaskLoader<?>) loader).loadInBackground());
    ReflectionHelpers.callInstanceMethod(callbacks, "onLoadFinished",
        ReflectionHelpers.ClassParameter.from(androidx.loader.content.Loader.class, loader), ReflectionHelpers.ClassParameter.from(Object.class, null));
    assertEquals(-1, shadowOf(hub).getResultCode());
    assertEquals("signed-in", shadowOf(hub).getResultIntent().getAction());
    assertTrue(hub.isFinishing());
  }

  /**
   * The list reports a range of 1600 and an offset of 600 in a view 400 high. The thumb is then
   * 400 × 400 / 1600 = 100 high and centred at 400 × (600 + 400 / 2) / 1600 = 200.
   */
  @Test public void fastScrollerStateFollowsTheList() {
    int[] range = {1600};
    RecyclerView list = new RecyclerView(app) {
      @Override public int computeVerticalScrollRange() { return range[0]; }
      @Override public int computeVerticalScrollOffset() { return 600; }
    };
    FastScrollerState state = new FastScrollerState(list, 100);
    state.setRecyclerViewHeight(400);
    state.setRecyclerViewWidth(200);
    ScrollListener listener = new ScrollListener(state, 1);
    listener.onScrolled(list, 0, 10);
    assertTrue(state.getNeedVerticalScrollbar());
    assertFalse(state.getNeedHorizontalScrollbar());
    assertEquals(200, state.getVerticalThumbCenterY());
    assertEquals(100, state.getVerticalThumbHeight());
    assertEquals(1, state.getState());
    // Shrinking the range to 300, below the 400 height, leaves nothing to scroll, so the vertical
    // bar is dropped and the state returns to 0.
    range[0] = 300;
    listener.onScrolled(list, 0, 10);
    assertFalse(state.getNeedVerticalScrollbar());
    assertEquals(0, state.getState());
  }

  /**
   * In kind 0, set replaces the earlier A regardless of case, appends a with its value trimmed to
   * 3, and rejects an empty name.
   */
  @Test public void listenerAdapterRoles() throws Exception {
    ListenerAdapter headers = new ListenerAdapter(0);
    headers.addLenient("A", "1");
    headers.addLenient("b", "2");
    headers.set("a", " 3 ");
    assertEquals(List.of("b", "2", "a", "3"), headers.target);
    assertThrows(IllegalArgumentException.class, () -> headers.set("", "x"));

    // Kind 3 swipes the view out from end to start, moving its left edge by its full 300 width to
    // -300, and tells the dismiss listener.
    SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
    behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
    List<View> dismissed = new ArrayList<>();
    behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
      @Override public void onDismiss(View view) { dismissed.add(view); }
      @Override public void onDragStateChanged(int state) {}
    });
    View swiped = new View(app);
    swiped.layout(0, 0, 300, 10);
    assertTrue(new ListenerAdapter(behavior, 3).perform(swiped, null));
    assertEquals(-300, swiped.getLeft());
    assertEquals(List.of(swiped), dismissed);

    View bar = new View(app);
    bar.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
    BarInsets margins = new BarInsets(bar);
    // The system window insets are left 1, top 2, right 3 and bottom 4. The bar takes the left,
    // bottom and right values as extra margins, and the same insets object is returned.
    WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
    assertSame(insets, new ListenerAdapter(margins, 0).onApplyWindowInsets(bar, insets));
    assertEquals(List.of(1, 4, 3), List.of(margins.getExtraLeftMarginWindowInset(), margins.getExtraBottomMarginWindowInset(), margins.getExtraRightMarginWindowInset()));

    List<Menu> closed = new ArrayList<>();
    Window window = Robolectric.buildActivity(android.app.Activity.class).setup().get().getWindow();
    // The proxy window callback records the menu passed to onPanelClosed and answers false to any
    // boolean method and null to the rest.
    window.setCallback((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Window.Callback.class},
        (proxy, method, args) -> {
          if (method.getName().equals("onPanelClosed")) closed.add((Menu) args[1]);
          return method.getReturnType() == boolean.class ? false : null;
        }));
    MenuBuilder root = new MenuBuilder(app);
    PanelFeatureState panel = new PanelFeatureState(0, root);
    // The panel sits at index 1 of the array. Closing a menu it doesn't own leaves it open;
    // closing a submenu of its root menu closes it and reports the root menu to onPanelClosed.
    ListenerAdapter panels = new ListenerAdapter(new PanelDelegate(window, new PanelFeatureState[] {null, panel}), 0);
    panels.onCloseMenu(new MenuBuilder(app), true);
    assertTrue(panel.isOpen());
    panels.onCloseMenu((MenuBuilder) root.addSubMenu("more"), false);
    assertFalse(panel.isOpen());
    assertSame(root, closed.get(0));

    ProxyBillingActivityV2 proxyActivity = Robolectric.buildActivity(ProxyBillingActivityV2.class).create().get();
    int[] received = {-1};
    // A ResultReceiver with no handler is called on the sending thread, so the code is in received
    // as soon as onActivityResult returns. The RESPONSE_CODE extra 7 must arrive there, and the
    // activity must finish.
    proxyActivity.c = new ResultReceiver(null) {
      @Override protected void onReceiveResult(int code, Bundle data) { received[0] = code; }
    };
    new ListenerAdapter(proxyActivity, 0).onActivityResult(
        new androidx.activity.result.ActivityResult(-1, new Intent().putExtra("RESPONSE_CODE", 7)));
    assertEquals(7, received[0]);
    assertTrue(proxyActivity.isFinishing());

    // The block emits x to whatever collector it is given; runBlocking drives collect from Java,
    // so the emitted value is in the list when it returns.
    List<Object> emitted = new ArrayList<>();
    ListenerAdapter flow = new ListenerAdapter((Function2<FlowCollector<Object>, Continuation<? super Unit>, Object>)
        (collector, cont) -> collector.emit("x", cont));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> flow.collect((value, c) -> {
      emitted.add(value);
      return Unit.INSTANCE;
    }, cont));
    assertEquals(List.of("x"), emitted);
  }

  /**
   * The clock reads 100,000 and the maximum age is 60,000, so rows stamped before 40,000 are too
   * old. Three rows are deleted and counted per transport, two for a and one for b, and only the
   * row at 90,000 remains.
   */
  @Test public void eventStoreTaskExpiresOldEventsAndCountsTheDrops() {
    // A null path gives an in-memory database that lives only for this test.
    SQLiteDatabase db = SQLiteDatabase.create(null);
    db.execSQL("CREATE TABLE events (transport_name TEXT, timestamp_ms INTEGER)");
    db.execSQL("INSERT INTO events VALUES ('a', 10), ('a', 20), ('b', 30), ('b', 90000)");
    List<String> drops = new ArrayList<>();
    LogEventStore store = new LogEventStore() {
      @Override public Clock getClock() { return () -> 100000L; }
      @Override public Config getConfig() { return () -> 60000L; }
      @Override public SQLiteDatabase database() { return db; }
      @Override public void recordDrop(int count, LogEventDropped.Reason reason, String transportName) {
        drops.add(transportName + count + reason);
      }
    };
    assertEquals(3, new MultiTaskAdapter(store, 2).execute());
    assertEquals(List.of("a2MESSAGE_TOO_OLD", "b1MESSAGE_TOO_OLD"), drops);
    assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "events"));
  }

  @Test public void adForwardersDropAFailedBannerAndReloadADismissedAd() {
    List<String> told = new ArrayList<>();
    // The proxy records each BannerEvents call with its arguments.
    BannerEvents events = (BannerEvents) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {BannerEvents.class},
        (proxy, method, args) -> {
          told.add(method.getName() + (args == null ? "" : Arrays.asList(args)));
          return null;
        });
    FrameLayout container = new FrameLayout(app);
    AdView banner = new AdView(app);
    container.addView(banner);
    // A failed banner load must remove the banner from its container and pass on the code and the
    // message, but not the domain.
    new AdListenerForwarder(new BannerAdLoader(new BannerAd(container, banner), events), 0)
        .onAdFailedToLoad(new LoadAdError(3, "no fill", "ads"));
    assertEquals(0, container.getChildCount());
    assertEquals(List.of("onAdFailedToLoad[3, no fill]"), told);

    int[] loads = {0};
    // loadAd only counts its calls, so the test can see a dismissed ad clear currentAd and
    // isShowingAd and request exactly one new load.
    FullScreenAdManager manager = new FullScreenAdManager() {
      @Override public void loadAd() { loads[0]++; }
    };
    manager.currentAd = new Object();
    manager.isShowingAd = true;
    new FullScreenCallbackForwarder(manager, 4).onAdDismissedFullScreenContent();
    assertNull(manager.currentAd);
    assertFalse(manager.isShowingAd);
    assertEquals(1, loads[0]);
  }
}
