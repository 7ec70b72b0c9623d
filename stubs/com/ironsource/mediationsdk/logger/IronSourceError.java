package com.ironsource.mediationsdk.logger;

/**
 * Stand-in for the error the ironSource SDK hands to its listeners; the stand-in SDK never fails.
 */
public class IronSourceError {
}
