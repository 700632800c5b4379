package com.galrotro.anvil.feature

/**
 * Marks the host component that builds feature components; each feature's generated
 * *_ProviderComponent interface adds the factory method for its own component.
 */
interface FeatureComponentProvider
