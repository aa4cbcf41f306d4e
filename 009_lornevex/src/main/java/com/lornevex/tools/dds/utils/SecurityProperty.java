/*
 * Lists security-related configuration property keys, each with its full key string, a flag
 * telling whether it may be omitted, and an optional default value.
 */
package com.lornevex.tools.dds.utils;

import java.util.Optional;

public enum SecurityProperty {
    load_plugin("com.lornevex.serv.load_plugin"),
    library("com.lornevex.serv.secure.library"),
    create_function("com.lornevex.serv.secure.create_function"),
    /**
     * Optional entries like this one carry a default string, here "AUTO"; the getters below just
     * return the stored fields.
     */
    key_establishment_algorithm("com.lornevex.serv.secure.authentication.key_establishment_algorithm", true, Optional.of("AUTO")),
    identity_ca("dds.sec.auth.identity_ca"),
    crl("dds.sec.auth.crl"),
    identity_certificate("dds.sec.auth.identity_certificate"),
    private_key("dds.sec.auth.private_key"),
    permissions_ca("dds.sec.access.permissions_ca"),
    governance("dds.sec.access.governance"),
    permissions("dds.sec.access.permissions"),
    encryption_algorithm("dds.sec.crypto.symmetric_cipher_algorithm", true, Optional.of("AUTO")),
    /**
     * Optional with an empty default: password and the PSK passphrase can be left out and have no
     * default string.
     */
    password("dds.sec.auth.password", true, Optional.empty()),
    verbosity("com.lornevex.serv.secure.logging.verbosity"),
    key_revision_max_history_depth("dds.participant.trust_plugins.key_revision_max_history_depth", true, Optional.of("0")),
    /**
     * The default is computed once when the enum loads: Integer.MAX_VALUE - 1 gives the string
     * "2147483646".
     */
    expiration_advance_notice_duration("dds.participant.trust_plugins.expiration_advance_notice_duration.sec", true, Optional.of(Integer.toString(Integer.MAX_VALUE - 1))),
    rtps_psk_secret_passphrase("dds.sec.crypto.rtps_psk_secret_passphrase", true, Optional.empty());
    
    private String name;
    private boolean isOptional;
    private Optional<String> defaultValue;
    
    /**
     * Entries declared with only a key use this constructor, so they are required (isOptional
     * false) and have an empty default.
     */
    SecurityProperty(String name) {
        this(name, false, Optional.empty());
    }
    
    
    SecurityProperty(String name, boolean isOptional, Optional<String> defaultValue) {
        this.name = name;
        this.isOptional = isOptional;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public boolean isOptional() {
        return isOptional;
    }


    public Optional<String> getDefaultValue() {
        return defaultValue;
    }
}
