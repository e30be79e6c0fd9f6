// Stand-in for brigadier's command: what runs when a typed line ends at its node.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

public interface Command {
    int run(CommandContext context);
}
