// Stand-in for VasSonic (com.tencent.sonic.sdk): session settings.
package com.tencent.sonic.sdk;

public class SonicSessionConfig {
    /**
     * Stored only; sessions in this stub never read it.
     */
    boolean supportLocalServer;

    public static class Builder {
        private final SonicSessionConfig config = new SonicSessionConfig();

        public Builder setSupportLocalServer(boolean supportLocalServer) {
            config.supportLocalServer = supportLocalServer;
            return this;
        }

        public SonicSessionConfig build() {
            return config;
        }
    }
}
