package com.pelvador.logmanager;

public final class R {
    private R() {
    }
    public static final class string {
        public static final int app_name = 2131886423;
        private string() {
        }
    }
    public static final class xml {
        public static final int network_security_config = 2132082690;
        private xml() {
        }
    }
}
