package com.lorvomex.meetsup.biz.entity;

/**
 * The update server's plain reply (no HttpResult envelope).
 */
public class VersionInfo {

    private String clientVersion;
    /**
     * A full http URL, or a file name under the download host.
     */
    private String clientFileName;

    public String getClientVersion() {
        return clientVersion;
    }

    public String getClientFileName() {
        return clientFileName;
    }
}
