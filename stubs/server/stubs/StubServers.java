// Starts every stub server of stubs/server (the small working replacements of the app's servers)
// for the program's start; tests start only the ones they need.
package stubs;

public final class StubServers {

    private StubServers() {
    }

    public static void startAll() throws Exception {
        StubHttpServer.start(new stubs.experience.ExperienceStub());
        StubHttpServer.start(new stubs.dalbenex.DalbenexStub());
        StubHttpServer.start(new stubs.app.AppContentServer());
        StubHttpServer.start(new stubs.lava.LavaStubServer());
        StubHttpServer.start(new stubs.ticketing.TicketingStubServer());
        StubHttpServer.start(new stubs.cue.CueStubServer());
        StubHttpServer.start(new stubs.lyft.LyftStubServer());
    }
}
