package server;

/** The backend stand-in's endpoints of one area (see StubServer). */
class RemindApi {
    static void register(StubServer s) {
    }
}
