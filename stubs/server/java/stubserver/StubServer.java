/*
 * Stand-in for the app's remote back ends: its own API, the two symptom-checker APIs, the DocOne
 * API, the AI chat API, the wellness host, the payment gateways and the places web service. One
 * small HTTP server on 127.0.0.1:8765 serves each of them under its own path prefix, from one
 * in-memory store seeded from seed.json. It is not the real service: no model, no payment, no
 * SMS; it computes each answer from the request and the store.
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts the server once per JVM. Every test and the program's start call {@link #start()}; the
 * second and later calls do nothing. Tests read and change the data through {@link #store()}.
 */
public final class StubServer {

    public static final String HOST = "127.0.0.1";
    public static final int PORT = 8765;

    /** The app's own backend (ApiClient.apiClient()). */
    public static final String APP = "/api/user/";
    /** The same backend under the path some of the app's URLs name (settings: base_url_app_index). */
    public static final String APP_INDEX = "/index.php/api/user/";
    /** The first symptom checker (ApiClient.apiClientSymptomate()). */
    public static final String SYMPTOMATE = "/symptomate/";
    /** The second symptom checker (ApiClient.apiClientXundSymptomate()). */
    public static final String XUND = "/xund/";
    /** The mobile-money and card gateway of the payment web view (ApiClient.apiClientBizao()). */
    public static final String BIZAO = "/bizao/";
    /** The card gateway of PayStackPaymentGateActivity (ApiClient.apiClientPayStack()). */
    public static final String PAYSTACK = "/paystack/";
    /** The DocOne triage service (ApiClient.apiClientDocOne()). */
    public static final String DOCONE = "/docone/";
    /** The places web service (ApiClient.builder()). */
    public static final String PLACES = "/places/";
    /** Where uploaded files are served from. */
    public static final String UPLOADS = "/uploads/";

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static Uploads uploads;
    private static Router router;
    /** Requests being answered, and when the last one began or ended (System.nanoTime). */
    private static final AtomicInteger inFlight = new AtomicInteger();
    private static volatile long lastActivity = System.nanoTime();

    private StubServer() {
    }

    /** Starts the server on 127.0.0.1:8765 unless it is already running in this JVM. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        store = Store.fromSeed();
        uploads = new Uploads(baseUrl());
        router = new Router(store);
        router.alias(APP_INDEX, APP);
        router.add(UPLOADS, "{file}", uploads::serve);
        new AccountEndpoints(store, uploads).register(router);
        new WellnessEndpoints(store).register(router);
        new ShopEndpoints(store).register(router);
        new LiveEndpoints(store).register(router);
        new CareEndpoints(store).register(router);
        new DoctorEndpoints(store, uploads).register(router);
        new HealthEndpoints(store, uploads).register(router);
        new CheckerEndpoints(store).register(router);
        new DocOneEndpoints(store).register(router);
        new SymptomateEndpoints(store).register(router);

        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        // The JDK server's dispatcher thread takes the daemon flag of the thread that starts it:
        // starting it from a daemon thread keeps a running server from holding the JVM open.
        Thread starter = new Thread(StubServer::bindAndStart, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (server == null) {
            throw new IllegalStateException("The stand-in server could not listen on " + baseUrl()
                    + ": another process, or another class loader of this JVM (a second Robolectric"
                    + " sandbox), already uses port " + PORT);
        }
    }

    private static void bindAndStart() {
        try {
            HttpServer created = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
            created.createContext("/", exchange -> {
                inFlight.incrementAndGet();
                lastActivity = System.nanoTime();
                try {
                    router.handle(exchange);
                } finally {
                    lastActivity = System.nanoTime();
                    inFlight.decrementAndGet();
                }
            });
            created.setExecutor(executor);
            created.start();
            server = created;
        } catch (IOException e) {
            System.err.println("stub server: " + e);
        }
    }

    /** Stops the server; a later {@link #start()} starts a new one with a fresh store. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The store the running server answers from (the server is started if it is not running). */
    public static synchronized Store store() {
        start();
        return store;
    }

    /** The files uploaded to the running server. */
    public static synchronized Uploads uploads() {
        start();
        return uploads;
    }

    /** The running server's routes, so that a test can add a handler of its own. */
    public static synchronized Router router() {
        start();
        return router;
    }

    /**
     * Waits (at most 5 s) until no request has been open for quietMillis, so that the answers a
     * test's screens asked for have reached them before the next test starts.
     */
    public static void awaitQuiet(long quietMillis) {
        long deadline = System.nanoTime() + 5_000_000_000L;
        while (System.nanoTime() < deadline
                && (inFlight.get() > 0 || System.nanoTime() - lastActivity < quietMillis * 1_000_000L)) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** "http://127.0.0.1:8765/" */
    public static String baseUrl() {
        return "http://" + HOST + ":" + PORT + "/";
    }

    /** Runs the server until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Stand-in server listening on " + baseUrl());
        Thread.currentThread().join();
    }
}
