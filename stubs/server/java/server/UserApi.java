package server;

/** The backend stand-in's endpoints of one area (see StubServer). */
class UserApi {
    static void register(StubServer s) {
    }
}
