/*
 * Runs for a finished AuxCacheDownloadTask and passes its resource back to every DownloadRequest
 * that shared it. For each request, it moves the resource from downloadingResources to the end of
 * pendingResources. A request whose pending list was empty goes back to the front of its queue. It
 * then calls dispatchNext with the task, which frees the task's slot and lets dispatchNext skip
 * the resource if it is now cached.
 */
package com.elvovia.ad.internal.http.auxcache;

import com.elvovia.ad.internal.ad.AdData;
import com.elvovia.ad.internal.http.DownloadRequesterPriority;

public final class ResourceDispatchTask implements Runnable {
    // immutable fields:
    public final AuxCacheDownloadManager manager;
    public final AuxCacheDownloadTask task;

    public ResourceDispatchTask(AuxCacheDownloadManager manager,
                                 AuxCacheDownloadTask task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public final void run() {
        // hands the finished resource back to every request of the task; requests that had
        // no pending resource left are put back at the front of their priority queue
        for (DownloadRequest req : task.requests) {
            // An empty pending list means dispatchNext has dropped or will drop this request, so
            // it is put back to be offered this resource again.
            if (req.pendingResources.isEmpty()) {
                int priority = req.resourceRequest.priority;
                DownloadQueue queue;
                switch (priority) {
                    case 1:
                        queue = manager.highPriorityQueue;
                        break;
                    case 2:
                        queue = manager.mediumPriorityQueue;
                        break;
                    case 3:
                        queue = manager.lowPriorityQueue;
                        break;
                    default:
                        // Any priority outside 1 to 3 throws, which stops the loop before
                        // dispatchNext runs.
                        throw new RuntimeException("Unknown DownloadRequesterPriority: "
                                + DownloadRequesterPriority.nameOf(priority));
                }
                // addFirst puts this request ahead of requests that have not started yet.
                queue.requests.addFirst(req);
            }
            AdData data = task.resource;
            req.downloadingResources.remove(data);
            req.pendingResources.addLast(data);
        }
        // Frees this task's slot and starts further downloads.
        manager.dispatchNext(task);
    }
}
