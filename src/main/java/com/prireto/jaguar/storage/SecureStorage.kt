/*
 * Adds no members to Storage, giving secure storage its own type.
 */
package com.prireto.jaguar.storage

interface SecureStorage : Storage
