/*
 * Schedules downloads of the cacheable resources of ad requests, with at most maxConcurrent (3)
 * downloads running at once. createRequest wraps a ResourceRequest in a DownloadRequest that lists
 * its resources, and those requests wait in three DownloadQueues. dispatchNext repeatedly takes
 * the head request of the first non-empty queue and pulls its next resource that is not yet
 * downloaded. It then either attaches the request to a task already fetching that resource or
 * starts a new AuxCacheDownloadTask with a DownloadClient. ResourceDispatchTask later hands the
 * task's resource back to its requests and calls dispatchNext with that task to free its slot.
 * When nothing is queued and nothing runs, a delayed dispatch is posted on handler, and
 * resumeOrShutdown either flushes delayed requests or releases clients.
 */
package com.elvovia.ad.internal.http.auxcache;

import android.os.Handler;
import android.os.HandlerThread;

import com.elvovia.ad.AdSdkContext;
import com.elvovia.ad.CreativeType;
import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.AdErrorCode;
import com.elvovia.ad.internal.ad.AdContent;
import com.elvovia.ad.internal.ad.AdData;
import com.elvovia.ad.internal.cache.CacheEntry;
import com.elvovia.ad.internal.http.ResourceRequest;
import com.elvovia.ad.internal.http.client.ClientReleaseRunnable;
import com.elvovia.ad.internal.http.client.ClientStartRunnable;
import com.elvovia.ad.internal.http.client.DownloadClient;
import com.elvovia.ad.internal.http.connection.DefaultHttpConnectionClient;
import com.elvovia.ad.internal.http.connection.HttpConnectionClient;
import com.elvovia.ad.internal.storage.ResourceStorage;
import com.elvovia.ad.internal.util.Result;

import java.util.ArrayList;

/**
 * This class manages the process of downloading {@link AdData} objects contained in a
 * {@link ResourceRequest}.
 */
public final class AuxCacheDownloadManager {
    // The maximum number of AdData objects we are downloading simultaneously
    public final int maxConcurrent;

    public final AdSdkContext context;

    public final ResourceStorage storage;

    // This token is not null if we are waiting to invoke dispatchNext().
    public Object pendingToken;

    // Set by resumeOrShutdown(); cleared when dispatchNext() finds nothing left to run.
    public boolean paused;

    /**
     * Handed to each new AuxCacheDownloadTask.
     */
    public final HttpConnectionClient connectionFactory;

    // The list of AdDatas that we are currently downloading
    public ArrayList<AuxCacheDownloadTask> tasks;

    /**
     * Holds priority 1 requests when ResourceDispatchTask re-queues them; dispatchNext checks it
     * last.
     */
    public DownloadQueue highPriorityQueue;

    /**
     * Holds priority 2 requests; dispatchNext checks it second.
     */
    public DownloadQueue mediumPriorityQueue;

    /**
     * Holds priority 3 requests; dispatchNext checks it first, and resumeOrShutdown releases
     * clients only while it is non-empty.
     */
    public DownloadQueue lowPriorityQueue;

    public final HandlerThread thread;

    /**
     * Must be set before dispatchNext reaches its idle branch, because that branch posts on it.
     */
    public Handler handler;

    public AuxCacheDownloadManager(final AdSdkContext context,
                                   final ResourceStorage storage,
                                   final DefaultHttpConnectionClient connectionFactory) {
        this.thread = new HandlerThread("AuxiliaryResourceCacheDownloadManager");
        this.context = context;
        this.storage = storage;
        this.connectionFactory = connectionFactory;
        // dispatchNext fills free slots until tasks reaches this size.
        this.maxConcurrent = 3;
        this.pendingToken = null;
        this.paused = false;
        this.tasks = new ArrayList<>();
        this.highPriorityQueue = DownloadQueue.createHighPriority();
        this.mediumPriorityQueue = DownloadQueue.createMediumPriority();
        this.lowPriorityQueue = DownloadQueue.createLowPriority();
    }

    // Returns null if the request has no content or nothing to cache.
    public static DownloadRequest createRequest(AuxCacheDownloadManager manager, ResourceRequest result) {
        // A null content yields null.
        AdContent content = result.getAdContent();
        if (content != null) {
            ArrayList<AdData> adDataList = new ArrayList<>();
            for (AdData adData : content.resources) {
                // the main resource of a movie creative is not cached here
                if (adData.equals(content.mainResource) && content.creativeType == CreativeType.MOVIE) {
                    continue;
                }
                adDataList.add(adData);
            }
            // For example, a movie creative whose only resource is its main resource gives an
            // empty list, and so null.
            if (!adDataList.isEmpty()) {
                return new DownloadRequest(result, manager.storage, adDataList, manager.context);
            }
        }
        return null;
    }

    /**
     * Fills free download slots from the queues. Pass the task that has just finished to release
     * its slot, or null to only dispatch.
     */
    public final void dispatchNext(final AuxCacheDownloadTask succeeded) {
        // a finished task frees its slot
        if (succeeded != null) {
            this.tasks.remove(succeeded);
        }
        // Each pass drops an exhausted request, attaches a request to a running task, or adds a
        // new task, so the loop ends once three tasks run or every queue is empty.
        while (tasks.size() < maxConcurrent) {
            DownloadQueue queue = null;
            // Queues are tried in the order low, medium, high. For example, if both
            // mediumPriorityQueue and highPriorityQueue hold requests, the medium one is served
            // first.
            if (!lowPriorityQueue.requests.isEmpty()) {
                queue = lowPriorityQueue;
            } else if (!mediumPriorityQueue.requests.isEmpty()) {
                queue = mediumPriorityQueue;
            } else if (!highPriorityQueue.requests.isEmpty()) {
                queue = highPriorityQueue;
            }
            if (queue == null) {
                // no more pending items
                if (tasks.size() == 0) {
                    // Clearing paused here lets a later resumeOrShutdown pause and flush again.
                    this.paused = false;
                    // Only one delayed dispatch is posted, for the first queue, in the same low,
                    // medium, high order, that has delayed requests; the delay comes from that
                    // queue's getDelayMillis.
                    if (!lowPriorityQueue.delayedRequests.isEmpty()) {
                        long delayMillis = lowPriorityQueue.getDelayMillis();
                        Object token = new Object();
                        // The newest token is kept in pendingToken and also given to the posted
                        // runnable; resumeOrShutdown resets pendingToken to null.
                        this.pendingToken = token;
                        handler.postDelayed(new DelayedDispatchRunnable(this, token), delayMillis);
                    } else if (!mediumPriorityQueue.delayedRequests.isEmpty()) {
                        long delayMillis = mediumPriorityQueue.getDelayMillis();
                        Object token = new Object();
                        this.pendingToken = token;
                        handler.postDelayed(new DelayedDispatchRunnable(this, token), delayMillis);
                    } else if (!highPriorityQueue.delayedRequests.isEmpty()) {
                        long delayMillis = highPriorityQueue.getDelayMillis();
                        Object token = new Object();
                        this.pendingToken = token;
                        handler.postDelayed(new DelayedDispatchRunnable(this, token), delayMillis);
                    }
                }
                break;
            }
            // the next item in line
            DownloadRequest request = queue.requests.peekFirst();
            AdData adData = null;
            // An inactive request is treated as having nothing left and is dropped below.
            if (request.resourceRequest.isActive()) {
                // take the next resource that is not downloaded yet
                while (!request.pendingResources.isEmpty()) {
                    AdData candidate = request.pendingResources.pollFirst();
                    // Resources already in the cache are polled and discarded, so they are never
                    // downloaded again.
                    if (!request.storage.getCacheEntry(candidate).isDownloaded()) {
                        // The resource stays in downloadingResources until ResourceDispatchTask
                        // moves it back to pendingResources.
                        request.downloadingResources.add(candidate);
                        adData = candidate;
                        break;
                    }
                }
            }
            if (adData == null) {
                // this request has nothing left to download
                queue.requests.pollFirst();
                continue;
            }
            // a task already downloading this resource also serves this request
            boolean found = false;
            for (AuxCacheDownloadTask task : tasks) {
                if (!task.resource.equals(adData)) {
                    continue;
                }
                // The request joins that task's requests, so one download serves several requests
                // and a new slot is not used.
                task.requests.add(request);
                found = true;
                break;
            }
            if (found) {
                continue;
            }
            CacheEntry cacheEntry = storage.getCacheEntry(adData);
            AuxCacheDownloadTask task = new AuxCacheDownloadTask(adData, cacheEntry, request,
                    connectionFactory, this);
            AdError errClient = null;
            // A client already set on a brand-new task is reported as a double start rather than
            // started again.
            synchronized (task.lock) {
                if (task.client != null) {
                    errClient = new AdError(
                            AdErrorCode.AUXILIARY_RESOURCE_CACHE_DOWNLOADER_START_TWICE);
                }
            }
            if (errClient != null) {
                task.onError(errClient);
            } else {
                Result<Integer> cacheSizeRes = cacheEntry.getDownloadedSize();
                if (!cacheSizeRes.success) {
                    task.onError(cacheSizeRes.error);
                } else {
                    int cacheSize = cacheSizeRes.value;
                    DownloadClient client = new DownloadClient(adData, task, task.connectionClient);
                    // client and downloadedSize are set together under task.lock.
                    synchronized (task.lock) {
                        task.client = client;
                        task.downloadedSize = cacheSize;
                    }
                    // The start runs on the client's own handler and receives the size already
                    // cached.
                    client.handler.post(new ClientStartRunnable(client, cacheSize, 0));
                }
            }
            // The task is added whether or not its start failed; only dispatchNext called with
            // this task removes it from tasks.
            tasks.add(task);
        }
    }

    // While paused and requests are waiting in lowPriorityQueue, releases the clients of the
    // tasks that serve no priority 3 request. If not paused yet, pauses, flushes the delayed
    // requests of every queue and dispatches again.
    public static void resumeOrShutdown(AuxCacheDownloadManager manager) {
        // Any pending delayed dispatch is forgotten.
        manager.pendingToken = null;
        // This branch runs only when the manager is already paused and lowPriorityQueue, the queue
        // for priority 3 requests, has requests waiting.
        if (manager.paused && !manager.lowPriorityQueue.requests.isEmpty()) {
            for (AuxCacheDownloadTask task : manager.tasks) {
                boolean hasPriorityThreeRequest = false;
                for (DownloadRequest req : task.requests) {
                    if (req.resourceRequest.priority == 3) {
                        hasPriorityThreeRequest = true;
                        break;
                    }
                }
                // Tasks that serve any priority 3 request keep their clients.
                if (hasPriorityThreeRequest) {
                    continue;
                }
                DownloadClient client = null;
                synchronized (task.lock) {
                    // released is checked and set under task.lock, so each task's client is
                    // released here at most once.
                    if (task.released) {
                        // already released
                        continue;
                    }
                    client = task.client;
                    task.released = true;
                }
                // run the release before anything else queued on the client
                if (client != null) {
                    ClientReleaseRunnable releaseTask = new ClientReleaseRunnable(client);
                    client.handler.postAtFrontOfQueue(releaseTask);
                }
            }
        } else if (!manager.paused) {
            manager.paused = true;
            // All three queues are flushed before the dispatch below.
            manager.highPriorityQueue.flushDelayed();
            manager.mediumPriorityQueue.flushDelayed();
            manager.lowPriorityQueue.flushDelayed();
            manager.dispatchNext(null);
        }
    }
}
