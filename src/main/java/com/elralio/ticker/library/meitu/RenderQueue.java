/*
 * A synchronized first-in-first-out list of Runnables. queueEvent adds to the end, and first
 * removes the oldest, returning null when the list is empty. release drops the list, so it must be
 * the last call.
 */
package com.elralio.ticker.library.meitu;

import java.util.LinkedList;

public class RenderQueue {
	private LinkedList<Runnable> mQueues = new LinkedList<Runnable>();
	
	public synchronized void queueEvent(Runnable r) {
		mQueues.add(r);
	}
	public synchronized Runnable first() {
		if (mQueues.size() > 0) {
			return mQueues.remove(0);
		}
		return null;
	}
	public synchronized int getQueueSize(){
		return mQueues.size();
	}

    public synchronized void release(){
        mQueues.clear();
		mQueues = null;
	}

    public synchronized void clearQueue(){
        mQueues.clear();
    }
}
