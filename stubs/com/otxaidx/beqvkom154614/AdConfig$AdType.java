// Stand-in for the ad SDK's ad types: no registry serves the SDK and ad services are not rebuilt.
package com.otxaidx.beqvkom154614;

public enum AdConfig$AdType { smartwall }
