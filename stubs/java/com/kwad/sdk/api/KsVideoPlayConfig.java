// Stand-in for the Kuaishou ad SDK's play settings of a reward video (none are read).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
}
