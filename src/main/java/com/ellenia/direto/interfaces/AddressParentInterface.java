package com.ellenia.direto.interfaces;

/**
 * The activity that hosts the address screens.
 */
public interface AddressParentInterface {
}
