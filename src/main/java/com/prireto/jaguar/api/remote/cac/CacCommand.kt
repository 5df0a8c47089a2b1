/*
 * Builds remote commands that differ only in the CAC_ACTION service parameter: start() sets
 * "start-request" and stop() sets "stop-request". Each call returns a new instance.
 */
package com.prireto.jaguar.api.remote.cac

import com.prireto.jaguar.api.remote.RemoteCommand

class CacCommand: RemoteCommand() {

    companion object {
        fun start(): CacCommand {
            val cacCommand = CacCommand()
            cacCommand.serviceParameters["CAC_ACTION"] = "start-request"

            return cacCommand
        }

        fun stop(): CacCommand {
            val cacCommand = CacCommand()
            cacCommand.serviceParameters["CAC_ACTION"] = "stop-request"

            return cacCommand
        }
    }
}
