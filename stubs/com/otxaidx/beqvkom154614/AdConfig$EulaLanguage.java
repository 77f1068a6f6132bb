// Stand-in for the ad SDK's EULA languages: no registry serves the SDK and ad services are not rebuilt.
package com.otxaidx.beqvkom154614;

public enum AdConfig$EulaLanguage { ENGLISH }
