// Stand-in for the ad SDK's settings, ad types and EULA languages: no registry serves the SDK and ad services are not rebuilt.
package com.otxaidx.beqvkom154614;

public class AdConfig {
    public enum AdType { smartwall }
    public enum EulaLanguage { ENGLISH }

    public static void setAppId(int appId) {}
    public static void setApiKey(String apiKey) {}
    public static void setCachingEnabled(boolean enabled) {}
    public static void setPlacementId(int placementId) {}
    public static void setEulaLanguage(EulaLanguage language) {}
    public static void setTestMode(boolean testMode) {}
}
