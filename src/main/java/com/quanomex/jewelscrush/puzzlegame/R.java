package com.quanomex.jewelscrush.puzzlegame;

public final class R {
    private R() {}

    public static final class mipmap {
        private mipmap() {}
        public static final int ic_launcher = 0x7f010000;
    }

    public static final class string {
        private string() {}
        public static final int app_name = 0x7f020000;
    }

    public static final class xml {
        private xml() {}
        public static final int network_security_config = 0x7f030000;
    }
}
