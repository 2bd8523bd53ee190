// Stand-in for the Aliyun player SDK (com.aliyun.player; no public registry serves it). A player is an outside
// engine that is not rebuilt here: this one decodes and draws nothing (surfaces are accepted and ignored). It
// opens the source as a player would, to learn whether it can be played and how long it declares itself to be,
// then runs a clock over that duration, calling the listeners on the main looper in the SDK's order:
// prepare -> onPrepared; start -> onRenderingStart, onInfo(CurrentPosition) while playing -> onCompletion.
// A source that can't be opened gives onError instead of onPrepared.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class StandInListPlayer implements AliListPlayer {
    /** Used when the source declares no duration (neither an HLS playlist nor an X-Content-Duration header). */
    static final long DEFAULT_DURATION_MS = 60_000;
    static final long TICK_MS = 500;
    static final int TIMEOUT_MS = 5_000;
    private static final ExecutorService OPENER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "aliplayer-stand-in");
        t.setDaemon(true);
        return t;
    });

    private enum State { IDLE, PREPARING, PREPARED, STARTED, PAUSED, COMPLETED, STOPPED, ERROR, RELEASED }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    /** uid -> url (or vid) added to the list. */
    private final Map<String, String> sources = new HashMap<>();
    private PlayerConfig config = new PlayerConfig();
    private OnPreparedListener preparedListener;
    private OnRenderingStartListener renderingStartListener;
    private OnInfoListener infoListener;
    private OnErrorListener errorListener;
    private OnCompletionListener completionListener;

    private State state = State.IDLE;
    private String uri;
    private boolean loop;
    /** Bumped by each prepare, stop and source change, so that a late answer for an older source is dropped. */
    private int generation;
    private long duration;
    private long position;
    private long clockStart;
    private boolean rendered;

    @Override public void setOnPreparedListener(OnPreparedListener l) { preparedListener = l; }

    @Override public void setOnRenderingStartListener(OnRenderingStartListener l) { renderingStartListener = l; }

    @Override public void setOnInfoListener(OnInfoListener l) { infoListener = l; }

    @Override public void setOnErrorListener(OnErrorListener l) { errorListener = l; }

    @Override public void setOnCompletionListener(OnCompletionListener l) { completionListener = l; }

    @Override
    public void setDataSource(UrlSource source) {
        if (state == State.RELEASED) return;
        halt(State.IDLE);
        uri = source == null ? null : source.getUri();
    }

    @Override public void addUrl(String url, String uid) { sources.put(uid, url); }

    @Override public void addVid(String vid, String uid) { sources.put(uid, vid); }

    @Override
    public boolean moveTo(String uid) {
        if (state == State.RELEASED || !sources.containsKey(uid)) return false;
        halt(State.IDLE);
        uri = sources.get(uid);
        prepare();
        return true;
    }

    @Override public boolean moveTo(String uid, StsInfo stsInfo) { return moveTo(uid); }

    /** There is no VOD service behind the stand-in: credentials are accepted and unused. */
    @Override public void updateStsInfo(StsInfo stsInfo) { }

    @Override public void setPreloadCount(int count) { }

    @Override
    public void prepare() {
        if (state == State.RELEASED) return;
        halt(State.PREPARING);
        int expected = generation;
        String target = uri;
        OPENER.execute(() -> {
            Object result = open(target);
            main.post(() -> onOpened(expected, result));
        });
    }

    private void onOpened(int expected, Object result) {
        if (expected != generation || state != State.PREPARING) return;
        if (result instanceof ErrorInfo) {
            state = State.ERROR;
            if (errorListener != null) errorListener.onError((ErrorInfo) result);
            return;
        }
        duration = (Long) result;
        state = State.PREPARED;
        if (preparedListener != null) preparedListener.onPrepared();
    }

    @Override
    public void start() {
        if (state == State.COMPLETED) position = 0;
        else if (state != State.PREPARED && state != State.PAUSED) return;
        state = State.STARTED;
        clockStart = SystemClock.uptimeMillis();
        main.removeCallbacks(tick);
        main.post(tick);
    }

    /** Runs while playing: first frame once per prepared source, then the position, then completion. */
    private void tick() {
        if (state != State.STARTED) return;
        if (!rendered) {
            rendered = true;
            if (renderingStartListener != null) renderingStartListener.onRenderingStart();
            if (state != State.STARTED) return;
        }
        advance();
        info(InfoCode.CurrentPosition, position);
        if (state != State.STARTED) return;
        if (position < duration) {
            main.postDelayed(tick, Math.min(TICK_MS, duration - position));
        } else if (loop) {
            position = 0;
            info(InfoCode.LoopingStart, 0);
            if (state == State.STARTED) main.postDelayed(tick, TICK_MS);
        } else {
            state = State.COMPLETED;
            if (completionListener != null) completionListener.onCompletion();
        }
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        position = Math.min(duration, position + now - clockStart);
        clockStart = now;
    }

    private void info(InfoCode code, long value) {
        if (infoListener == null) return;
        InfoBean bean = new InfoBean();
        bean.setCode(code);
        bean.setExtraValue(value);
        infoListener.onInfo(bean);
    }

    @Override
    public void pause() {
        if (state != State.STARTED) return;
        advance();
        main.removeCallbacks(tick);
        state = State.PAUSED;
    }

    @Override
    public void seekTo(long to) {
        if (state != State.PREPARED && state != State.STARTED && state != State.PAUSED && state != State.COMPLETED) return;
        if (state == State.STARTED) clockStart = SystemClock.uptimeMillis();
        if (state == State.COMPLETED) state = State.PAUSED;
        position = Math.max(0, Math.min(duration, to));
        main.post(() -> info(InfoCode.CurrentPosition, position));
    }

    @Override
    public void stop() {
        if (state != State.RELEASED) halt(State.STOPPED);
    }

    @Override
    public void release() {
        halt(State.RELEASED);
        sources.clear();
        preparedListener = null;
        renderingStartListener = null;
        infoListener = null;
        errorListener = null;
        completionListener = null;
    }

    /** Drops the clock and any pending answer, and rewinds to the start. */
    private void halt(State next) {
        generation++;
        main.removeCallbacks(tick);
        state = next;
        position = 0;
        rendered = false;
    }

    @Override public long getDuration() { return duration; }

    @Override public void setLoop(boolean loop) { this.loop = loop; }

    @Override public PlayerConfig getConfig() { return config; }

    @Override public void setConfig(PlayerConfig config) { this.config = config; }

    @Override public void setSurface(Surface surface) { }

    @Override public void setDisplay(SurfaceHolder holder) { }

    @Override public void redraw() { }

    @Override public void clearScreen() { }

    /**
     * Opens the source (off the main thread): the declared duration in ms as a Long, or an ErrorInfo. A path or
     * file: URL is read from disk; http(s) on this machine is requested, and an HTTP error status is the player's
     * network error (other hosts can't be reached here, unless the setting aliplayer.hosts points them at this machine).
     * The duration is the sum of an HLS playlist's #EXTINF entries, or the X-Content-Duration header (seconds).
     */
    static Object open(String uri) {
        if (uri == null || uri.trim().isEmpty()) return error(ErrorCode.ERROR_DATASOURCE_EMPTYURL, "empty url");
        try {
            URL url = uri.startsWith("/") ? new File(uri).toURI().toURL() : new URL(uri);
            String host = url.getHost();
            // setting aliplayer.hosts ("host=http://127.0.0.1:port/,..."): a named outside host served on this machine
            for (String entry : System.getProperty("aliplayer.hosts", "").split(",")) {
                if (!host.isEmpty() && entry.startsWith(host + "=")) {
                    url = new URL(new URL(entry.substring(host.length() + 1)), url.getFile().substring(1));
                    host = url.getHost();
                    break;
                }
            }
            if (!host.isEmpty() && !host.equals("localhost") && !host.startsWith("127.") && !host.contains("::1")) {
                // this machine has no network beyond itself: other hosts are not asked (no lookup either)
                return error(ErrorCode.ERROR_NETWORK_COULD_NOT_CONNECT, "no network to " + host + ": " + uri);
            }
            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (connection instanceof HttpURLConnection) {
                int status = ((HttpURLConnection) connection).getResponseCode();
                if (status >= 400) {
                    ErrorCode code = status == 403 ? ErrorCode.ERROR_NETWORK_HTTP_403
                            : status == 404 ? ErrorCode.ERROR_NETWORK_HTTP_404
                            : status < 500 ? ErrorCode.ERROR_NETWORK_HTTP_4XX : ErrorCode.ERROR_NETWORK_HTTP_5XX;
                    return error(code, "HTTP " + status + " " + uri);
                }
            }
            String declared = connection.getHeaderField("X-Content-Duration");
            long ms = declared != null ? (long) (Double.parseDouble(declared.trim()) * 1000) : playlistDuration(connection);
            return ms > 0 ? ms : DEFAULT_DURATION_MS;
        } catch (MalformedURLException e) {
            return error(ErrorCode.ERROR_UNKNOWN, "not a playable url (no VOD service here for a vid): " + uri);
        } catch (FileNotFoundException e) {
            return error(ErrorCode.ERROR_NETWORK_HTTP_404, "not found: " + uri);
        } catch (IOException | RuntimeException e) {
            return error(ErrorCode.ERROR_NETWORK_COULD_NOT_CONNECT, e + " " + uri);
        }
    }

    private static long playlistDuration(URLConnection connection) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
            char[] head = new char[7];
            if (reader.read(head) < head.length || !"#EXTM3U".equals(new String(head))) return 0;
            double seconds = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("#EXTINF:")) seconds += Double.parseDouble(line.substring(8).split(",", 2)[0].trim());
            }
            return (long) (seconds * 1000);
        }
    }

    private static ErrorInfo error(ErrorCode code, String msg) {
        ErrorInfo info = new ErrorInfo();
        info.setCode(code);
        info.setMsg(msg);
        return info;
    }
}
