package o;

import android.os.AsyncTask;

/**
 * The web store screen's load task, which o.BrowserLinkClickListener installs afresh in place of
 * a running one when the store is opened in the browser, so that the old one is never reused. It
 * is generic and built with no arguments; no file says what it loads, and nothing starts the
 * one the listener installs, so it gives no result. (o.LoadTask, which other screens import, is
 * the signed-in user's information task.)
 */
class StoreLoadTask<T> extends AsyncTask<Void, Void, T> {

    @Override
    protected T doInBackground(Void... voids) {
        // Always null, so any result handler on this task gets null whatever T is.
        return null;
    }
}
