// Stand-in for EMC's command base class.
package me.deftware.client.framework.command;

public abstract class EMCModCommand {

    public abstract CommandBuilder getCommandBuilder();
}
