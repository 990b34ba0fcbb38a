// Stand-in for Acp's AcpOptions: the permissions to ask for.
package com.mylhyl.acp;

/**
 * Holds only the permissions; Acp's options also carry rationale and denial dialog texts.
 */
public class AcpOptions {
    private final String[] mPermissions;

    private AcpOptions(String[] permissions) {
        mPermissions = permissions;
    }

    public String[] getPermissions() {
        return mPermissions;
    }

    public static class Builder {
        private String[] mPermissions = new String[0];

        public Builder setPermissions(String... permissions) {
            mPermissions = permissions;
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions(mPermissions);
        }
    }
}
